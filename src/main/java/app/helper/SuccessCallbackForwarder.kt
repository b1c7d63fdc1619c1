/*
 * Adapts an (Any?) -> Unit lambda to OnSuccessListener, passing the task result through unchanged,
 * including null.
 */
package app.helper

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackForwarder(private val callback: (Any?) -> Unit) :
    OnSuccessListener<Any> {
    override fun onSuccess(location: Any?) {
        callback(
            location
        )
    }

}
