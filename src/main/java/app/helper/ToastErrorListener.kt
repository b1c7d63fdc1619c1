/*
 * Task failure listener that ignores the exception's details and always shows the same short error
 * toast in the given activity.
 */
package app.helper

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener
import com.tornado.tech.gps.map.navigation.R

class ToastErrorListener(private val activity: Activity) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        Toast.makeText(
            activity,
            activity.getString(R.string.error),
            Toast.LENGTH_SHORT
        ).show()
    }


}
