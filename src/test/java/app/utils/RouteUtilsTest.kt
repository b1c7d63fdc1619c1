/*
 * Exercises several separate helpers on RouteUtils: parsing a key template into AES-EAX
 * parameters, finding which segment of a SegmentedBytes holds an offset, and wrapping a supplier
 * so it is asked once. It also covers small character and radix checks. The template helper builds
 * every template the same way and varies only the type URL and the IV size. Each failing case
 * therefore differs from the passing one in a single input.
 */
package app.utils

import bytes.SegmentedBytes
import com.google.android.gms.internal.ads.AesEaxParameters
import com.google.android.gms.internal.ads.TinkBytes
import com.google.android.gms.internal.ads.le2
import com.google.android.gms.internal.ads.me2
import com.google.android.gms.internal.ads.ua2
import com.google.android.gms.internal.measurement.a6_2
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.measurement.z5_2
import java.security.GeneralSecurityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteUtilsTest {
    private fun template(url: String, ivSize: Int): ua2 {
        val builder = le2()
        builder.s(url)
        // AesEaxKeyFormat: params {iv_size} at field 1, key_size 16 at field 2.
        builder.t(TinkBytes(byteArrayOf(0x0a, 0x02, 0x08, ivSize.toByte(), 0x10, 0x10)))
        builder.r(1)
        return ua2.b(builder.o() as me2)
    }

    @Test
    fun aesEaxTemplateParsesToParametersAndRejectsOthers() {
        val url = "type.googleapis.com/google.crypto.tink.AesEaxKey"
        val params = RouteUtils.DEFAULT.g(template(url, 16)) as AesEaxParameters
        // With IV size 16, the parsed parameters carry key, IV and tag sizes of 16 and the TINK
        // variant.
        assertEquals(listOf(16, 16, 16, "TINK"), listOf(params.keySize, params.ivSize, params.tagSize, params.variant))
        // A template for another key type fails with IllegalArgumentException, while the right
        // type with an 8-byte IV fails with GeneralSecurityException instead.
        assertTrue(runCatching { RouteUtils.DEFAULT.g(template("type.googleapis.com/google.crypto.tink.AesGcmKey", 16)) }
            .exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { RouteUtils.DEFAULT.g(template(url, 8)) }.exceptionOrNull() is GeneralSecurityException)
    }

    @Test
    fun segmentIndexFindsTheSegmentHoldingEachByte() {
        // Segments of 3, 2 and 4 bytes end at offsets 3, 5 and 9, and only the first three entries
        // of the end array match real segments. Offset 4 is past 3 but below 5, so it falls in
        // segment 1. Offset 8 is below 9, so it falls in segment 2.
        val bytes = SegmentedBytes(arrayOf(ByteArray(3), ByteArray(2), ByteArray(4)), intArrayOf(3, 5, 9, 0, 0, 0))
        assertEquals(listOf(0, 0, 1, 1, 2, 2), listOf(0, 2, 3, 4, 5, 8).map { RouteUtils.findSegmentIndex(bytes, it) })
    }

    @Test
    fun memoizingWrapperAsksItsDelegateOnceAndIsNotWrappedTwice() {
        var asked = 0
        val plain = object : z5_2 {
            // Each call to the plain supplier counts up, so a second result of 1 proves the
            // wrapper kept its first answer.
            override fun a(): Any = ++asked
        }
        val wrapped = RouteUtils.toSerializableWrapper(plain)
        assertTrue(wrapped is b6_2)
        assertEquals(1, wrapped.a())
        assertEquals(1, wrapped.a())
        // Passing something that is already wrapped, or already serializable, returns that same
        // object.
        assertSame(wrapped, RouteUtils.toSerializableWrapper(wrapped))
        val serializable = a6_2(plain)
        assertSame(serializable, RouteUtils.toSerializableWrapper(serializable))
    }

    @Test
    fun characterRules() {
        assertTrue(RouteUtils.equalsIgnoreCaseChar('a', 'A', true))
        assertFalse(RouteUtils.equalsIgnoreCaseChar('a', 'A', false))
        assertTrue(RouteUtils.isWhitespaceOrSpace('\u00A0'))
        // Radix 37 is one above the largest radix Java allows, 36, and is refused.
        assertTrue(runCatching { RouteUtils.checkRadix(37) }.exceptionOrNull() is IllegalArgumentException)
    }
}
