/*
 * Turns an integer code into a speed unit name and parses a JSON element by passing the reader to
 * ReportJsonParser.readValue, and also builds layer error messages.
 */
package pelrivio;

import android.util.JsonReader;

import java.io.IOException;

import com.mapbox.maps.extension.style.layers.generated.FillLayer;

public final class SpeedUnitAdapter implements ReportJsonParser.ElementParser {
    // Appends the layer id, the given text, the exception message and the suffix; returns the layer id.
    public static String appendLayerError(FillLayer layer, StringBuilder builder, String text, RuntimeException e, String suffix) {
        builder.append(layer.getLayerId());
        builder.append(text);
        builder.append(e.getMessage());
        builder.append(suffix);
        return layer.getLayerId();
    }

    /**
     * Code 1 gives KILOMETRES_PER_HOUR and 2 gives MILES_PER_HOUR. Any other value, such as 0,
     * gives the literal string "null", not a null reference.
     */
    public static String speedUnitName(int value) {
        if (value != 1) {
            return value != 2 ? "null" : "MILES_PER_HOUR";
        }
        return "KILOMETRES_PER_HOUR";
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return ReportJsonParser.readValue(reader);
    }
}
