/*
 * Builds one crash report stack frame from a JSON object by matching each key to a builder setter
 * and skipping any key it does not know. ElementParser is the per-element callback that
 * JsonParsers.readWith calls, and readValue has its shape, so a method reference to readValue
 * reads a whole array of frames.
 */
package pelrivio;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

/**
 * Reads the parts of a crash report's JSON form one object at a time.
 */
public final class ReportJsonParser {
    public interface ElementParser {
        Object parse(JsonReader reader) throws IOException;
    }

    /**
     * Reads one stack frame object; pc, symbol, offset and importance are required, file is not.
     */
    public static CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame readValue(JsonReader reader) throws IOException {
        CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.Builder frame = CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.builder();
        reader.beginObject();
        // Keys may come in any order, and the loop runs until the object's closing brace.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pc":
                    frame.setPc(reader.nextLong());
                    break;
                case "symbol":
                    frame.setSymbol(reader.nextString());
                    break;
                case "file":
                    frame.setFile(reader.nextString());
                    break;
                case "offset":
                    frame.setOffset(reader.nextLong());
                    break;
                case "importance":
                    frame.setImportance(reader.nextInt());
                    break;
                // An unknown key is skipped together with its whole value, nested objects
                // included, so extra fields leave the frame untouched.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A key given twice keeps its last value, since each case simply calls the setter again.
        return frame.build();
    }
}
