/*
 * Asks the splash activity to retry, but only during the app's first launch.
 */
package app.splash

import app.helper.Common
import com.example.gpsmapsnavigation.activities.splash_activity.SplashActivity

class SplashRetryCallback(
  val activity:
    SplashActivity,
):
  ()
    -> Unit
{
  override fun invoke() {
    if (Common.firstLaunch) {
      activity.retry()
    }
  }
}
