package pelrivio;

import android.util.Base64;
import android.util.JsonReader;

import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskUtils;

import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer;

import continuation.ContinuationInput;

import report.BinaryImageInfo;
import report.ReportCharsets;

import java.io.IOException;

public final class FileMetadataAdapter implements ReportJsonParser.ElementParser, TaskContinuation {
    // Appends the layer id, the given text, the exception message and the suffix; returns the layer id.
    public static String appendLayerError(FillExtrusionLayer layer, StringBuilder builder, String text, RuntimeException e, String suffix) {
        builder.append(layer.getLayerId());
        builder.append(text);
        builder.append((Object) e.getMessage());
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
        BinaryImageInfo.Builder file = new BinaryImageInfo.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            nextName.hashCode();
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
                        file.name = nextString;
                        break;
                    }
                case 1:
                    file.size = reader.nextLong();
                    break;
                case 2:
                    String nextString2 = reader.nextString();
                    file.uuid = new String(Base64.decode(nextString2, 2), ReportCharsets.UTF_8);
                    break;
                case 3:
                    file.baseAddress = reader.nextLong();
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
    public final TaskHandle apply(Object value) {
        ContinuationInput input = (ContinuationInput) value;
        return TaskUtils.completed(null);
    }
}
