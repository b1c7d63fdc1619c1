/*
 * save writes the text to a file of that name in filesDir and replaces any earlier content, and
 * through JvmStatic, Java code can call it as Store.save.
 */
package storage

import android.content.Context
import java.io.File

/**
 * Keeps named JSON texts as files under the app's files directory.
 */
class Store {
    /** A lookup that answers from its cached value. */
    interface Lookup {
        fun getCached(): Any?
    }

    companion object {
        @JvmStatic
        fun save(context: Context, name: String, json: String) {
            File(context.filesDir, name).writeText(json)
        }
    }
}
