/*
 * Callback for a named event with its time, extras and origin.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
   void onEvent(long timestamp, Bundle extras, String origin, String name);
}
