/*
 * Adapts a Kotlin function to a Play services OnSuccessListener by passing each task result
 * straight to it.
 */
package app.helper

import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessHandler(
    private val onSuccess: (Any) -> Unit,
) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any) {
        this.onSuccess.invoke(result)
    }
}
