/*
 * Adapts one wrapped object to three callback interfaces, casting it to whatever type the called
 * method needs: a SettingsStore for get, a Computation for getCached, and a View for content
 * committed by an input method. Each method therefore needs wrapped to be of its type, or the cast
 * throws ClassCastException. Committed content goes through these steps in order: an optional
 * read-permission request, a copy of the extras with the raw content info attached, a clip of the
 * content URI, and then the view's receive-content pipeline.
 */
package app.inputcontent

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.google.android.gms.internal.measurement.y2_2
import compute.Computation
import providers.ValueProvider
import settings.SettingsStore
import storage.Store
import values.ValueWrapper
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat

class InputContentHandler(@JvmField val wrapped: Any) : OnCommitContentListener, Store.Lookup, ValueProvider {
    /**
     * Reads the raw value and the built value from the same source, then returns y2_2.c of the raw
     * value together with the built value in a ValueWrapper.
     */
    override fun get(): Any {
        val settingsStore = wrapped as SettingsStore
        val raw = settingsStore.source.raw
        val built = settingsStore.source.build()
        return ValueWrapper(y2_2.c(raw), built)
    }

    override fun getCached(): Any? {
        return (wrapped as Computation).compute()
    }

    override fun onCommitContent(content: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val view = wrapped as View
        var bundle2 = bundle
        // Flag 1 asks for read permission on the content before it is passed on
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat", "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            // The caller's bundle is copied rather than changed, and a null bundle becomes a new
            // one, so the content info can be attached under the extras key without touching the
            // caller's object.
            bundle2 = (if (bundle == null) Bundle() else Bundle(bundle)).apply {
                putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    content.unwrap() as Parcelable?
                )
            }
        }
        val impl = content
        val clip = ClipData(
            impl.getDescription(),
            ClipData.Item(impl.getContentUri())
        )
        val builder: ContentInfoCompat.Builder = if (Build.VERSION.SDK_INT >= 31) {
            ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        } else {
            ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(bundle2)
        // performReceiveContent returns the part of the payload that no receiver consumed, so a
        // null result means everything was taken and the commit reports true.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }
}
