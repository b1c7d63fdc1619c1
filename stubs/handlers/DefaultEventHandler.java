// Stand-in for an unidentified library's default event handler (not served); only created and kept in a set.
package handlers;

public final class DefaultEventHandler implements EventHandler {
}
