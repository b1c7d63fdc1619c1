// Stand-in for an unidentified library event-handler interface (not served); only used as a set element type.
package handlers;

public interface EventHandler {
}
