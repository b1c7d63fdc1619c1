/*
 * Gathers unrelated helpers in one open class. Its instance methods implement several interfaces,
 * among them turning an AES-GCM-SIV key template into parameters, wrapping JSON as a UTF-8 byte
 * stream and building one of two objects from a source. The companion holds constant tables,
 * shared instances and static collection, flow, threading and equality helpers.
 * getAc3SyncframeSize reads sampleRates, bitrates and frameSizeTable by index, so those arrays
 * must stay aligned with its bounds checks.
 */
package crypto

import android.os.Looper

import com.bumptech.glide.manager.g_2
import com.google.android.gms.internal.ads.ch0
import com.google.android.gms.internal.ads.eq1
import com.google.android.gms.internal.ads.ez
import com.google.android.gms.internal.ads.fa2
import com.google.android.gms.internal.ads.gg2
import com.google.android.gms.internal.ads.i90
import com.google.android.gms.internal.ads.j72
import com.google.android.gms.internal.ads.kf0
import com.google.android.gms.internal.ads.kh2
import com.google.android.gms.internal.ads.ki2
import com.google.android.gms.internal.ads.m72
import com.google.android.gms.internal.ads.ma2
import com.google.android.gms.internal.ads.q82
import com.google.android.gms.internal.ads.qf2
import com.google.android.gms.internal.ads.qo0
import com.google.android.gms.internal.ads.r82
import com.google.android.gms.internal.ads.t52
import com.google.android.gms.internal.ads.ua2
import com.google.android.gms.internal.ads.uj_2
import com.google.android.gms.internal.ads.vd2
import com.google.android.gms.internal.ads.xq0
import com.google.android.gms.internal.ads.yz
import com.google.android.gms.internal.measurement.ia_2

import app.measurement.ValueSupplier

import kotlinx.coroutines.channels.BufferOverflow

import composite.CompositeObserver

import kotlinx.coroutines.Job

import kotlinx.coroutines.flow.MutableSharedFlow

import java.io.ByteArrayInputStream
import java.security.GeneralSecurityException
import java.util.Collections

import observer.Observer

import org.json.JSONObject

import com.google.android.material.shape.ShapePath

open class CollectionsIndexUtils() : g_2, ez, xq0, ma2, fa2, ValueSupplier {

    // The constructor arguments are ignored.
    constructor(value: Any?) : this()

    constructor(value: Int) : this()

    /**
     * Only the AES-GCM-SIV type URL is accepted. A ki2 thrown by vd2.J on the template's L() value
     * is rethrown as GeneralSecurityException, as is a nonzero G(); F() and q82.a(template.K())
     * then go into a j72 builder whose e() gives the result.
     */
    @Throws(GeneralSecurityException::class)
    override fun g(ua: ua2): t52 {
        val template = ua.b
        if (template.M() != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: " + template.M()
            )
        }
        val protoParams = try {
            vd2.J(template.L(), kh2.c)
        } catch (e: ki2) {
            throw GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e)
        }
        if (protoParams.G() != 0) {
            throw GeneralSecurityException("Only version 0 parameters are accepted")
        }
        val builder = j72(0)
        builder.d(protoParams.F())
        builder.w = q82.a(template.K())
        return builder.e()
    }

    /**
     * Any target that is not a qo0 throws ClassCastException.
     */
    override fun d_6(target: Any?) {
        (target as qo0).r()
    }

    /**
     * The whole object is serialized with toString and its UTF-8 bytes are wrapped in an in-memory
     * stream.
     */
    override fun f(json: JSONObject): Any {
        return ByteArrayInputStream(json.toString().toByteArray(Charsets.UTF_8))
    }

    /**
     * Picks r82 when r82.f currently holds a value and qf2 otherwise, giving both the same two
     * values from the m72 source; any other source type throws ClassCastException.
     */
    @Throws(GeneralSecurityException::class)
    override fun e_5(source: yz): Any {
        val key = source as m72
        return if (r82.f.get() != null) {
            r82((key.A.w as gg2).b(), key.B.b())
        } else {
            qf2((key.A.w as gg2).b(), key.B.b())
        }
    }

    override fun get(): Any? {
        return ia_2.w.a_6().g().toInt()
    }

    override fun b() {
    }

    fun configure(
        first: Float,
        second: Float,
        path: ShapePath
    ) {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        var instance: CollectionsIndexUtils? = null

        @JvmField
        val profileTypes = intArrayOf(1, 2, 3, 6)

        /**
         * getAc3SyncframeSize compares entries with 44100 and 32000 to choose a formula, so the
         * order matters.
         */
        @JvmField
        val sampleRates = intArrayOf(48000, 44100, 32000)

        @JvmField
        val lowSampleRates = intArrayOf(24000, 22050, 16000)

        @JvmField
        val channelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * Holds 19 entries, the same count as frameSizeTable; getAc3SyncframeSize reads indices
         * 0..18 only.
         */
        @JvmField
        val bitrates = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
        )

        @JvmField
        val frameSizeTable = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
        )

        @JvmField
        val defaultSettings = uj_2(0)

        @JvmField
        val primaryHelper = CollectionsIndexUtils()

        @JvmField
        val secondaryHelper = CollectionsIndexUtils()

        @JvmField
        val serializerFactory = eq1(2)

        @JvmField
        val parserFactory = kf0(1)

        @JvmField
        val encoderFactory = ch0(4)

        @JvmField
        val tertiaryHelper = CollectionsIndexUtils()

        @JvmField
        val quaternaryHelper = CollectionsIndexUtils()

        @JvmField
        val noValueMarker = i90("NO_VALUE", 1)

        @JvmField
        val emptyHelper = CollectionsIndexUtils()

        @JvmStatic
        fun createSharedFlow(
            extraBufferCapacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): MutableSharedFlow<Any?> {
            // A negative capacity throws, as does a non-SUSPEND strategy with zero capacity,
            // because with replay fixed at 0 there would be no buffer to drop from;
            // createSharedFlow(0, DROP_OLDEST) fails.
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            require(extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            val bufferCapacity0 = extraBufferCapacity + 0 // replay is always 0 here
            val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow
            // Replay is 0, so a late subscriber never sees earlier values.
            return MutableSharedFlow(
                0,
                bufferCapacity,
                onBufferOverflow
            )
        }

        @JvmStatic
        fun newJob(): Job {
            // No parent is passed, so no other job cancels this one.
            return Job(null)
        }

        @JvmStatic
        fun toMutableArrayList(vararg elements: Any?): ArrayList<Any?> {
            // The arguments are copied into a new ArrayList, so changes to the result never reach
            // the vararg array.
            return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            // The list is immutable; add or set throw UnsupportedOperationException.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun lastIndex(collection: List<*>): Int {
            // Gives -1 for an empty list.
            return collection.size - 1
        }

        @JvmStatic
        fun listOfArray(vararg elements: Any?): List<Any?> {
            // A non-empty result is a fixed-size view backed by the vararg array, not a copy.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun arrayListOfItems(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun compositeObserver(vararg elements: Observer): CompositeObserver {
            return CompositeObserver().apply {
                observers.addAll(elements)
            }
        }

        @JvmStatic
        fun optimizeList(list: List<Any?>): List<Any?> {
            // Empty and one-element lists become immutable ones; a larger list comes back as the
            // same instance, so later changes to it show through.
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list[0])
                else -> list
            }
        }

        /**
         * Declared Nothing, so callers can use it where an expression is expected, like a throw.
         */
        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // False on any thread without a Looper, since myLooper() is then null.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        @JvmStatic
        fun isEqualNullSafe(a: Any?, b: Any?): Boolean {
            // The reference check also covers both being null; otherwise a must be non-null and
            // equal to b.
            if (a === b) {
                return true
            }
            return a != null && a == b
        }

        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            // Bytes are signed, so this is false for exactly -128..-65, that is 0x80..0xBF, the
            // UTF-8 continuation range.
            return b > -65
        }

        /**
         * Returns the frame size for the given sample rate index and frame size code,
         * or -1 if either is out of range.
         */
        @JvmStatic
        fun getAc3SyncframeSize(
            sampleRateIndex: Int,
            bitrateIndex: Int
        ): Int {
            // Only indices 0..2 of sampleRates are valid; a too-large bitrateIndex is rejected
            // below.
            if (sampleRateIndex < 0 || sampleRateIndex >= 3 || bitrateIndex < 0) {
                return -1
            }
            // The low bit is used only as a padding flag at 44100; the rest picks one of 19
            // entries, so bitrateIndex 38 and above gives -1.
            val bitrateKbps = bitrateIndex shr 1
            if (bitrateKbps >= 19) {
                return -1
            }
            val sampleRate = sampleRates[sampleRateIndex]
            // The table entry plus the padding bit is doubled: bitrateIndex 5 reads 104, adds 1
            // and doubles to 210.
            if (sampleRate == 44100) {
                val isPadded = bitrateIndex and 1
                val paddedSize = frameSizeTable[bitrateKbps] + isPadded
                return paddedSize shl 1
            }
            // Other rates multiply the bitrates entry: bitrateIndex 4 reads 48, giving 288 at
            // 32000 and 192 at 48000.
            val bitrate = bitrates[bitrateKbps]
            return if (sampleRate == 32000) {
                bitrate * 6
            } else {
                bitrate * 4
            }
        }
    }
}
