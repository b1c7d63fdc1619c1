/*
 * Reads a Crashlytics thread record from a JSON object holding a name, an importance and a frames
 * array, and builds a ThreadInfo from it. Parsing of the frames array is delegated to
 * JsonParsers.readWith with a SpeedUnitAdapter. The same class acts as an Expected transformer
 * that passes its list through unchanged. Its companion maps status codes to names and appends a
 * layer's error text to a builder.
 */
package pelrivio

import android.util.JsonReader
import com.mapbox.bindgen.Expected
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread as ThreadInfo
import com.google.firebase.crashlytics.internal.model.ImmutableList as ReportList
import java.io.IOException

class FrameGroupParser : JsonParsers.JsonAdapter, Expected.Transformer<List<*>, Any> {

    companion object {

        /**
         * Codes 1 to 4 map to names. Any other value, including 0 or a negative, yields the text
         * "null", not a null reference.
         */
        fun toStatusString(i: Int): String {
            return if (i == 1) {
                "OK"
            } else if (i == 2) {
                "TRANSIENT_ERROR"
            } else if (i == 3) {
                "FATAL_ERROR"
            } else if (i == 4) {
                "INVALID_PAYLOAD"
            } else {
                "null"
            }
        }

        fun CircleLayer.appendLayerError(
            builder: StringBuilder,
            separator: String,
            e: RuntimeException,
            delimiter: String,
        ): String? {
            // Appends layerId, separator, message and delimiter in that order, then returns
            // layerId. Layer "dots" with ": ", message "bad" and ";" appends "dots: bad;", and a
            // null message appends "null".
            builder.append(this.layerId)
            builder.append(separator)
            builder.append(e.message)
            builder.append(delimiter)
            return this.layerId
        }
    }

    override fun invoke(value: List<*>): Any {
        // The list is returned unchanged as the transformed value.
        return value
    }

    @Throws(IOException::class)
    override fun readJson(reader: JsonReader?): Any {
        var frames: ReportList<ThreadInfo.Frame>? = null
        var name: String? = null
        var importance: Int? = null

        reader!!.beginObject()
        // Keys may come in any order and unknown keys are skipped. importance must be a JSON
        // number that fits an int, or nextInt throws.
        while (reader.hasNext()) {
            when (reader.nextName()!!) {
                "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                "importance" -> importance = reader.nextInt()
                "frames" -> frames = JsonParsers.readWith(reader, SpeedUnitAdapter())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Missing names accumulate in the order name, importance, frames, so when only frames is
        // absent the message is "Missing required properties: frames".
        var missing = if (name == null) " name" else ""
        if (importance == null) {
            missing = missing + " importance"
        }
        if (frames == null) {
            missing = missing + " frames"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // The non-null assertions cannot fail because the check above rejects any missing field.
        return ThreadInfo.builder().setName(name!!).setImportance(importance!!).setFrames(frames!!).build()
    }
}
