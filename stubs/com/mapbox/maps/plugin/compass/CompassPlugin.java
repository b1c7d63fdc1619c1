// Stand-in for the Mapbox Maps SDK's compass plugin: where the compass sits; nothing is drawn.
package com.mapbox.maps.plugin.compass;

import android.view.Gravity;

public final class CompassPlugin {
  private int position = Gravity.TOP | Gravity.END;
  private float marginTop;
  private float marginLeft;

  public int getPosition() { return position; }
  public void setPosition(int position) { this.position = position; }
  public float getMarginTop() { return marginTop; }
  public void setMarginTop(float marginTop) { this.marginTop = marginTop; }
  public float getMarginLeft() { return marginLeft; }
  public void setMarginLeft(float marginLeft) { this.marginLeft = marginLeft; }
}
