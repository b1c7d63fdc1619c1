/*
 * Groups unrelated helpers: argument and index checks that throw with formatted messages, C-style
 * escaping of a byte sequence, and conversion of a Location to a Mapbox Point. The class itself
 * serves as a remote call that asks for the last known location, as a Glide transcoder from a GIF
 * drawable to a byte array, and as a value supplier. The index checks share formatIndexMessage,
 * which is reached only after a range test has failed, so its wording assumes the index is already
 * out of bounds. Instances hold no state.
 */
package app.common

import android.location.Location
import android.os.RemoteException
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.location.zzda
import app.measurement.SupplierRegistry
import app.measurement.ValueSupplier
import app.tasks.RemoteCall
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.internal.ads.i90
import com.google.android.gms.internal.measurement.fc_2
import com.google.android.gms.internal.measurement.gc_2
import com.google.android.gms.internal.measurement.q6_2
import com.mapbox.geojson.Point
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.google.common.base.Strings
import java.nio.Buffer
import java.nio.ByteBuffer

open class ProtoUtils : RemoteCall<Api.Client, TaskCompletionSource<Location>>, ResourceTranscoder<GifDrawable, ByteArray>, ValueSupplier {

    companion object {

        /**
         * Two separate instances are kept, but the class declares no fields, so they behave the
         * same.
         */
        val defaultInstance = ProtoUtils()
        val resumeToken = i90("RESUME_TOKEN", 1)
        val secondaryInstance = ProtoUtils()

        /**
         * Java callers see this function as pointOf, and it delegates to the Location.toPoint
         * extension below.
         */
        @JvmName("pointOf") fun toPoint(location: Location): Point = location.toPoint()

        fun Location.toPoint(): Point {
            // Point takes longitude before latitude, so latitude 48.1 and longitude 11.6 become
            // Point(11.6, 48.1), and altitude is dropped.
            return Point.fromLngLat(this.longitude, this.latitude)
        }

        fun checkArgument(errorMessage: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        /**
         * Valid indexes run from 0 to size minus 1, so index 5 with size 5 fails with "index (5)
         * must be less than size (5)".
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message: String = when {
                    index < 0 -> {
                        Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                    }
                    // This case is reached only when the index is non-negative but not below size,
                    // so index 0 with size -1 throws IllegalArgumentException instead.
                    size < 0 -> {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    else -> {
                        Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        fun checkNotNull(any: Any?) {
            if (any == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * Unlike checkElementIndex, index may equal size: index 5 with size 5 passes, while 6
         * fails with "index (6) must not be greater than size (5)".
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage("index", index, size))
            }
        }

        /**
         * Accepts any start no greater than end inside 0..size, including empty ranges such as
         * 5..5 with size 5.
         */
        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        // The start bound is blamed before the end bound. Start 2, end 1, size 5
                        // breaks neither bound and so gets "end index (1) must not be less than
                        // start index (2)".
                        start < 0 || start > size -> formatIndexMessage("start index", start, size)
                        end < 0 || end > size -> formatIndexMessage("end index", end, size)
                        else -> Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        // Escapes the bytes C-style; non-printable bytes become three-digit octal escapes.
        fun escapeBytes(input: q6_2): String {
            val builder = StringBuilder(input.k())
            var i = 0
            // Loops while i stays below input.k() and reads input.f(i) on each pass. The builder
            // starts with that same count as capacity and grows as escapes are added.
            while (i < input.k()) {
                val b = input.f(i)
                val char = b.toInt().toChar()
                when (char) {
                    '\"' -> builder.append("\\\"")
                    '\'' -> builder.append("\\\'")
                    '\\' -> builder.append("\\\\")
                    '\u0007' -> builder.append("\\a")
                    '\b' -> builder.append("\\b")
                    '\u000c' -> builder.append("\\f")
                    '\n' -> builder.append("\\n")
                    '\r' -> builder.append("\\r")
                    '\t' -> builder.append("\\t")
                    '\u000b' -> builder.append("\\v")
                    else -> {
                        // Printable ASCII, from space to tilde, is copied unchanged.
                        if (char >= ' ' && char <= '~') {
                            builder.append(char)
                        } else {
                            builder.append('\\')
                            // The three octal digits come from bits 6-7, 3-5 and 0-2, and adding
                            // 48 maps each 0-7 to '0'-'7'. Masking the top digit with 3 keeps it
                            // to one digit even for sign-extended values, so 0xC8 becomes \310 and
                            // 0x01 becomes \001.
                            builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                            builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                            builder.append(((b.toInt() and 7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return builder.toString()
        }

        /**
         * Callers invoke this only after a range check has failed, so when index and size are both
         * non-negative the message assumes the index exceeds size.
         */
        fun formatIndexMessage(name: String, index: Int, size: Int): String {
            return if (index < 0) {
                Strings.lenientFormat("%s (%s) must not be negative", name, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                Strings.lenientFormat("%s (%s) must not be greater than size (%s)", name, index, size)
            }
        }

        fun setOf(vararg elements: Any?): Set<*> {
            // Duplicates collapse, iteration follows first occurrence and nulls are kept, so
            // setOf(2, 1, 2) gives [2, 1].
            return if (elements.size > 0) elements.toSet() else emptySet<Any?>()
        }
    }

    override fun get(): Any? {
        val suppliers = SupplierRegistry.suppliers
        // The cast throws ClassCastException if a_6() returns anything other than a gc_2.
        return (fc_2.w.v.a_6() as gc_2).c()
    }

    /**
     * Throws ClassCastException unless client is a zzda. The request passed to zzt along with
     * callback uses LastLocationRequest.Builder defaults.
     */
    @Throws(RemoteException::class)
    override fun invoke(client: Api.Client, callback: TaskCompletionSource<Location>) {
        (client as zzda).zzt(com.google.android.gms.location.LastLocationRequest.Builder().build(), callback)
    }

    // Uses the backing array directly when it covers the whole buffer, otherwise copies the bytes.
    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val gifDrawable = resource.get()
        // asReadOnlyBuffer gives an independent position and limit, so the repositioning below
        // leaves the drawable's own buffer untouched.
        val buffer: ByteBuffer = gifDrawable.getBuffer().asReadOnlyBuffer()
        // offset, limit and backing array length
        val safeArray: IntArray? = if (!buffer.isReadOnly && buffer.hasArray()) {
            intArrayOf(buffer.arrayOffset(), buffer.limit(), buffer.array().size)
        } else {
            null
        }
        val byteArray: ByteArray
        // The array is reused only when it starts at offset 0 and the limit equals the array
        // length, meaning the buffer covers the whole array.
        if (safeArray != null && safeArray[0] == 0 && safeArray[1] == safeArray[2]) {
            byteArray = buffer.array()
        } else {
            val readOnly = buffer.asReadOnlyBuffer()
            // Copies bytes from 0 up to limit whatever the current position is, so a limit of 10
            // yields a 10-byte array.
            byteArray = ByteArray(readOnly.limit())
            (readOnly as Buffer).position(0)
            readOnly.get(byteArray)
        }
        // In the reuse branch the returned bytes share storage with the drawable's buffer.
        return BytesResource(byteArray)
    }
}
