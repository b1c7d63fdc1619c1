/*
 * The callback body is empty, so the status for each adapter is ignored and completion triggers
 * nothing.
 */
package v4

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * MyApplication starts the ads SDK with this; nothing waits for the start to end.
 */
class InitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}
