/*
 * Listener-side registration that pairs a ListenerKey with a ListenerRegistrations.Builder.
 */
package app.tasks;

public final class ListenerRegistration extends BaseRegistration {
  public final ListenerRegistrations.Builder builder;

  public ListenerRegistration(ListenerRegistrations.Builder notifyMethod, ListenerHolder.ListenerKey listenerKey) {
    super(listenerKey);
    this.builder = notifyMethod;
  }
}
