/*
 * Pairs a metric-affecting span with its text and exposes the span through SpanSource.
 */
package app.spans

import android.text.style.MetricAffectingSpan

class SpanText : SpanSource{

    val span : Any
    val spanText : String

    constructor(span: MetricAffectingSpan, spanText: String) {
        this.span = span
        this.spanText = spanText
    }

    override fun span(): Any? {
        return span
    }
}
