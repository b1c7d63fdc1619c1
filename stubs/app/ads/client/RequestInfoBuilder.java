// Stand-in for the ads SDK's ad request builder state, read by RequestInfo.
package app.ads.client;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RequestInfoBuilder {
  public final ArrayList testDeviceList = new ArrayList();
  public final Set contentUrls = new HashSet();
  public final Bundle extras = new Bundle();
  public final Map customTargeting = new HashMap();
  public int maxAdContentRating = -1;
  public final Set keywords = new HashSet();
  public final Bundle mediationExtras = new Bundle();
  public final Set categoryExclusions = new HashSet();
  public boolean childDirected;
  public int tagForUnderAgeOfConsent = -1;
}
