/*
 * Wraps a function of Any as an OnSuccessListener and invokes it with every successful task
 * result.
 */
package app.helper

import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessListener(
    private val onSuccess: (Any) -> Unit,
) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any) {
        onSuccess.invoke(result)
    }
}
