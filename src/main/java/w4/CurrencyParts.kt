/*
 * @Keep stops code shrinking from renaming or removing these classes, whose field names have to
 * match the answer's keys.
 */
package w4

import androidx.annotation.Keep

/** Parts of the currency server's answer; the names match its keys. */
@Keep
data class Info(val rate: Double)

@Keep
data class Motd(val msg: String, val url: String)

@Keep
data class Query(val from: String, val to: String, val amount: Long)
