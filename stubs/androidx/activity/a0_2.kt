// Stand-in for an R8-merged helper that the app's build placed under androidx.activity (not an androidx class):
// j(flow) suspends until the flow gives its first value and returns it; v(tag, message) logs an error;
// o(view, id) finds the view with that id in view's tree (view binding's findChildViewById), or null.
package androidx.activity

import android.util.Log
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object a0_2 {
    @JvmStatic
    suspend fun <T> j(flow: Flow<T>): T = flow.first()

    @JvmStatic
    fun v(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun o(view: View, id: Int): View? = view.findViewById(id)
}
