// Stand-in for the ads SDK's internal client singleton (not served): its event logger and the
// app it runs in.
package client;

import android.content.pm.ApplicationInfo;
import logging.EventLogger;

public class AdClient {
  public static AdClient instance;
  public final EventLogger logger;
  public final ApplicationInfo appInfo;

  public AdClient(EventLogger logger, ApplicationInfo appInfo) {
    this.logger = logger;
    this.appInfo = appInfo;
  }
}
