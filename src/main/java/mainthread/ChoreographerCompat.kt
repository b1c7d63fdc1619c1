/*
 * Builds Handlers whose messages are asynchronous where the platform allows it. Asynchronous
 * messages are not held back by synchronization barriers on the looper.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object ChoreographerCompat {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            HandlerDispatcher(createHandler(Looper.getMainLooper()))
        }
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Looked up by reflection; on these API levels a missing method throws instead of
            // falling back.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        } else {
            return try {
                // The trailing true requests asynchronous messages from the hidden constructor.
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (nsme: NoSuchMethodException) {
                // A plain handler with synchronous messages, used when that constructor is absent.
                Handler(looper)
            }
        }
    }

}
