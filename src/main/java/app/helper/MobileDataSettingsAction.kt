/*
 * Dialog button handler that opens the system data roaming settings screen and asks for its result
 * with request code 2.
 */
package app.helper

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class MobileDataSettingsAction(private val activity: Activity) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startActivityForResult(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS) , 2)
    }
}
