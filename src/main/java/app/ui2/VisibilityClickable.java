/*
 * Contract for a clickable element whose visibility is published as a state stream.
 */
package app.ui2;

import android.view.View;

import streams.StateStream;

public interface VisibilityClickable {

    void onClick(View view);

    StateStream isVisible();
}
