/*
 * Returns an empty list for any Context it is given.
 */
package app.utils

import android.content.Context

object ContextCallback : (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> {
        return emptyList()
    }

}
