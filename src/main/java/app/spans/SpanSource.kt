/*
 * Implementations return the object to set as a span, and the result may be null.
 */
package app.spans

/**
 * A piece of styled text that hands out the span object to apply to it.
 */
interface SpanSource {
    fun span(): Any?
}
