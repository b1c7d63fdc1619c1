// Stand-in for a Mapbox Navigation drop-in UI internal (not served): the speed-info view and its
// click listener.
package speedlimit;

import java.util.function.Supplier;

public class SpeedInfoComponent {
  public final Supplier<OnSpeedInfoClickListener> clickListener;
  public final SpeedInfoView speedInfoView;

  public SpeedInfoComponent(Supplier<OnSpeedInfoClickListener> clickListener, SpeedInfoView speedInfoView) {
    this.clickListener = clickListener;
    this.speedInfoView = speedInfoView;
  }

  public interface OnSpeedInfoClickListener {
    void onSpeedInfoClicked(Object speedInfo);
  }

  public static class SpeedInfoView {
    private final Object speedInfo;

    public SpeedInfoView(Object speedInfo) {
      this.speedInfo = speedInfo;
    }

    public Object getSpeedInfo() {
      return speedInfo;
    }
  }
}
