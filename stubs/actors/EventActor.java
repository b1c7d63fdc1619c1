// Stand-in for a Mapbox Navigation drop-in UI internal (not served): an actor that queues the
// views it is offered for one consumer.
package actors;

import android.view.View;
import java.util.ArrayDeque;

public class EventActor {
  public final ArrayDeque<View> events = new ArrayDeque<>();

  public boolean offer(View view) {
    return events.offer(view);
  }
}
