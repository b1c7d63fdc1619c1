// Stand-in for the ads SDK's service container: the ad launcher and the activity starter.
package services;

import app.ads.util.ActivityStarter;
import overlay.AdDispatcher;

public final class AdServiceContainer {
  public static final AdServiceContainer instance = new AdServiceContainer();

  public final AdDispatcher adDispatcher = new AdDispatcher();
  public final ActivityStarter activityStarter = new ActivityStarter();
}
