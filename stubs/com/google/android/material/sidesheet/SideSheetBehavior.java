// Stand-in for the material library's side-sheet behavior (its 1.4 release, the one that links
// here, has none): the settling state and the tracker that finishes a settle.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
  public static final int STATE_SETTLING = 2;
  public SettleHelper D;
  public int C;
  public int settledState;

  /** Ends the settle in the target state. */
  public void y(int state) {
    C = state;
    settledState = state;
  }

  public interface SettleHelper {
    boolean settleStep();
  }

  public class d_2 {
    public boolean b;
    public int a;
    public final SideSheetBehavior behavior = SideSheetBehavior.this;

    /** Continues the settle toward the target state. */
    public void a(int targetState) {
      a = targetState;
      b = true;
    }
  }
}
