/*
 * Contract pairing a view click handler with a provided state stream.
 */
package app.ui2;

import android.view.View;

import streams.StateStream;

public interface ClickablePresenter {
    StateStream provideStream();

    void onClick(View view);
}
