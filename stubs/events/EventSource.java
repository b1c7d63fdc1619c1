// Stand-in for an unidentified library event source: its listeners are told each event.
package events;

public interface EventSource {
  /** Told each event of the source. */
  interface Listener {
    void onCallback(Event event);
  }
}
