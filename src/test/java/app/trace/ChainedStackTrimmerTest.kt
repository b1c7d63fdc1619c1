/*
 * ChainedStackTrimmer returns a trace of up to 1024 elements as the same array. Longer traces pass
 * through the trimmers in order until one gives a fitting result, and if none fits the middle is
 * cut out so that the first and last frames are kept.
 */
package app.trace

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ChainedStackTrimmerTest {
    private fun trace(n: Int) = Array(n) { StackTraceElement("C", "m$it", "F", it) }

    @Test
    fun stopsAtTheFirstFittingResultElseCutsTheMiddle() {
        val short = trace(1024)
        assertSame(short, ChainedStackTrimmer().trim(short))
        val seen = ArrayList<Int>()
        val fit = StackTraceTrimmer { seen.add(it.size); it.copyOf(1000) }
        val never = StackTraceTrimmer { error("not reached") }
        // The first trimmer already fits at 1000, so the second is never called, and the first one
        // saw all 3000 frames.
        assertEquals(1000, ChainedStackTrimmer(fit, never).trim(trace(3000)).size)
        assertEquals(listOf(3000), seen)
        val cut = ChainedStackTrimmer(StackTraceTrimmer { it }).trim(trace(3000))
        // An identity trimmer never fits, so the trace is cut to 1024 with both of its ends kept.
        assertEquals(1024, cut.size)
        assertEquals("m0", cut.first().methodName)
        assertEquals("m2999", cut.last().methodName)
    }
}
