/*
 * Ignores which button fired and always dismisses the dialog, leaving any choice unmade.
 */
package app.helper

import android.content.DialogInterface

/**
 * The permission dialog's negative button: it only closes the dialog.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
