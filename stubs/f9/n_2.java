// Stand-in for the material library's dropdown-menu end-icon delegate (internal to the served
// library): when its popup was last touched, whether that touch is still pending, and the popup
// it shows and hides.
package f9;

public class n_2 {
  public long o;
  public boolean m;
  public boolean popupShowing;

  /** Toggles the dropdown, unless the touch that just closed it is still pending. */
  public void u() {
    if (m) {
      m = false;
      return;
    }
    popupShowing = !popupShowing;
  }
}
