/*
 * Resolves a file under the application files directory on each call, so a name of settings yields
 * datastore/settings.preferences_pb there.
 */
package app.utils

import android.content.Context
import java.io.File

class DataStoreFileProvider(
    val context: Context,
    val nameHolder: DataStoreDelegate
) : () -> File {
    override fun invoke(): File {
        return File(context.applicationContext.filesDir,  "datastore" + "/" + nameHolder.name + ".preferences_pb")
    }
}
