/*
 * Abstract base that holds the listener key identifying a registered listener.
 */
package app.tasks;

public abstract class BaseRegistration<A, L> {
  public final ListenerHolder.ListenerKey listenerKey;

  public BaseRegistration(ListenerHolder.ListenerKey<L> key) {
    this.listenerKey = key;
  }
}
