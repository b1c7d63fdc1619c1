/*
 * Callback receiving a loaded item list with an int and update reason.
 */
package app.ui2;

import java.util.ArrayList;

public interface ResultListener {
    void onItemsLoaded(int i, id.UpdateReason reason, ArrayList items);
}
