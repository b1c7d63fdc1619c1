/*
 * InputContentHandler passes keyboard-committed content to the view's receive-content listener as
 * a ContentInfoCompat. Its clip holds the content URI, and its source is marked as input method.
 * With a listener that consumes everything, onCommitContent reports true; with one that hands the
 * payload back, it reports false.
 */
package app.inputcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Keyboard content committed into a view through its receive-content listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputContentHandlerTest {
    @Test
    public void committedContentReachesTheViewAndCountsWhenConsumed() {
        View view = new View(RuntimeEnvironment.getApplication());
        Uri uri = Uri.parse("content://images/1");
        ContentInfoCompat[] got = {null};
        // Under the OnReceiveContentListener contract, returning null means all content was
        // consumed and returning the payload means none was.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            got[0] = payload;
            return null;
        });
        InputContentInfoCompat content = new InputContentInfoCompat(uri, new ClipDescription("gif", new String[] {"image/gif"}), Uri.parse("https://example.org/g"));
        assertTrue(new InputContentHandler(view).onCommitContent(content, 0, null));
        assertEquals(uri, got[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, got[0].getSource());

        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> payload);
        assertFalse(new InputContentHandler(view).onCommitContent(content, 0, null));
    }
}
