/*
 * Small string and hash helpers that keep no state; each takes all its input as arguments.
 */
package app.utils

import enums.EnumValues
import kotlin.jvm.internal.Intrinsics

object TextUtils2 {
    /**
     * Only a value of 0 triggers the intrinsic, which throws with message as the parameter name.
     */
    fun checkNotNull(objectCheck: Int, message: String) {
        if (objectCheck == 0) {
            Intrinsics.checkNotNullParameter(null, message)
        }
    }

    /**
     * Returns the builder's whole contents, not just the appended text.
     */
    fun appendList(builder: StringBuilder, list: List<*>, end: String): String {
        builder.append(list).append(end)
        return builder.toString()
    }

    fun appendWithChar(builder: StringBuilder, startForResult: String, c: Char): String {
        return builder.append(startForResult).append(c).toString()
    }

    /**
     * Overflow wraps silently; list hash 10, hashCode 3 and i 31 give 403.
     */
    fun combineHash(list: List<*>, hashCode: Int, i: Int): Int {
        val result = (list.hashCode() + hashCode) * i
        return result
    }

    fun defaultValues() = EnumValues.ordinals(8)
}
