// Stand-in for an unidentified library event type that EventSource listeners receive.
package events;

public class Event {
}
