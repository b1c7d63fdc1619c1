// Stand-in for the material library's password-toggle end-icon delegate (internal to the served
// library, so not callable): the text field it toggles and the toggle's checked state.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleDelegate {
  public final EditText editText;
  public boolean checked;

  public PasswordToggleDelegate(EditText editText) {
    this.editText = editText;
  }

  /** The toggle shows checked while the text is visible. */
  public void refreshState() {
    checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
  }
}
