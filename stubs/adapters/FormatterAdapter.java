// Stand-in for Mapbox Navigation's formatter adapter (not served): turns a number formatter into a
// SpannableFormatter.
package adapters;

import android.text.SpannableString;

import app.text.SpannableFormatter;
import kotlin.jvm.functions.Function1;

public final class FormatterAdapter implements SpannableFormatter {
    private final Function1<Double, CharSequence> source;

    public FormatterAdapter(Function1<Double, CharSequence> source) {
        this.source = source;
    }

    @Override
    public SpannableString toSpannable(double value) {
        return new SpannableString(source.invoke(value));
    }
}
