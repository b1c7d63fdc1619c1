// Stand-in for the material library's clear-text end-icon delegate (internal to the served
// library): the text field it clears and whether its clear icon shows.
package f9;

import android.widget.EditText;

public class f_2 {
  public final EditText i;
  public boolean iconVisible;

  public f_2(EditText editText) {
    i = editText;
  }

  /** The clear icon shows only while the field holds text. */
  public void q() {
    // Ignores focus; material also hides the clear icon unless the field or icon has focus.
    iconVisible = i != null && i.getText() != null && i.getText().length() > 0;
  }
}
