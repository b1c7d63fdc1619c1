/*
 * Builder's registerCall is a plain mutable field, null until a caller sets it.
 */
package app.tasks;

/**
 * How a listener is registered: the remote call that registers it.
 */
public final class ListenerRegistrations {
  public static final class Builder {
    public RemoteCall registerCall;
  }
}
