package pelrivio;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer;

import continuation.ContinuationInput;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage;
import java.nio.charset.StandardCharsets;

import java.io.IOException;

public final class FileMetadataAdapter implements ReportJsonParser.ElementParser, SuccessContinuation {
    // Appends the layer id, the given text, the exception message and the suffix; returns the layer id.
    public static String appendLayerError(FillExtrusionLayer layer, StringBuilder builder, String text, RuntimeException e, String suffix) {
        builder.append(layer.getLayerId());
        builder.append(text);
        builder.append(e.getMessage());
        builder.append(suffix);
        return layer.getLayerId();
    }

    public static String standardName(int value) {
        if (value != 1) {
            return value != 2 ? "null" : "VIENNA";
        }
        return "MUTCD";
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        BinaryImage.Builder file = BinaryImage.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            char c = 65535;
            switch (nextName.hashCode()) {
                case 3373707:
                    if (nextName.equals("name")) {
                        c = '\u0000';
                        break;
                    }
                    break;
                case 3530753:
                    if (nextName.equals("size")) {
                        c = '\u0001';
                        break;
                    }
                    break;
                case 3601339:
                    if (nextName.equals("uuid")) {
                        c = '\u0002';
                        break;
                    }
                    break;
                case 1153765347:
                    if (nextName.equals("baseAddress")) {
                        c = '\u0003';
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    String nextString = reader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    } else {
                        file.setName(nextString);
                        break;
                    }
                case 1:
                    file.setSize(reader.nextLong());
                    break;
                case 2:
                    String nextString2 = reader.nextString();
                    file.setUuid(new String(Base64.decode(nextString2, Base64.NO_WRAP), StandardCharsets.UTF_8));
                    break;
                case 3:
                    file.setBaseAddress(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return file.build();
    }

    @Override
    public final Task then(Object value) {
        ContinuationInput input = (ContinuationInput) value;
        return Tasks.forResult(null);
    }
}
