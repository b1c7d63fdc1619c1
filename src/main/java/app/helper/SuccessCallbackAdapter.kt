/*
 * Adapts a Kotlin function to a Task success listener for tasks that carry no result value.
 */
package app.helper

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackAdapter(private val callback: Function1<Void?, Unit>) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {
        callback.invoke(result)
    }
}
