/*
 * Contract for turning a number into styled spannable text.
 */
package app.text;

import android.text.SpannableString;

public interface SpannableFormatter {
    SpannableString toSpannable(double value);
}
