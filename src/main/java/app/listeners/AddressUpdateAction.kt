/*
 * A one-argument callback that casts its value to a String and passes it to SetAddressTextRunnable
 * on the UI thread.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import kotlin.jvm.internal.Lambda

class AddressUpdateAction(private val activity: RoutFinderActivity) :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val address = value as String
        activity.runOnUiThread(SetAddressTextRunnable(activity, address))
    }
}
