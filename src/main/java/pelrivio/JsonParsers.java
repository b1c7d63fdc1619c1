/*
 * Turns a JSON array into an immutable list, calling one element parser per element in order;
 * JsonAdapter's default parse forwards to readJson, so parsers written against readJson also fit
 * readWith.
 */
package pelrivio;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads arrays of crash report objects; JsonAdapter is the element parser under its other name.
 */
public final class JsonParsers {
    public interface JsonAdapter extends ReportJsonParser.ElementParser {
        Object readJson(JsonReader reader) throws IOException;

        @Override
        default Object parse(JsonReader reader) throws IOException {
            return readJson(reader);
        }
    }

    /**
     * Reads a JSON array, one element per parse call, in order.
     */
    @SuppressWarnings("unchecked")
    public static <T> ImmutableList<T> readWith(JsonReader reader, ReportJsonParser.ElementParser parser) throws IOException {
        List<T> list = new ArrayList<>();
        // The reader must stand at an array start, and endArray then consumes the closing bracket
        // so the caller can read on after it; an empty array gives an empty list.
        reader.beginArray();
        while (reader.hasNext()) {
            // Each parse call must consume exactly one element, and because the cast is unchecked,
            // a parser that returns another type fails only where the list is later used.
            list.add((T) parser.parse(reader));
        }
        reader.endArray();
        return ImmutableList.from(list);
    }
}
