// Stand-in for the ads SDK's internal logging callback (not served): stores what was logged.
package callback;

import android.os.Bundle;
import logging.EventLogger;

public class LoggingCallback implements EventLogger.Callback {
  private final EventLogger logger;

  public LoggingCallback(EventLogger logger) {
    this.logger = logger;
  }

  @Override
  public void onLogged(Bundle event) {
    logger.events.add(event);
  }
}
