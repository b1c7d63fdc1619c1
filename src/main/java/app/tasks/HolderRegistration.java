/*
 * Registration that also keeps a ListenerRegistrations.Builder. RegisterTask calls its
 * registerCall to perform the registration.
 */
package app.tasks;

public final class HolderRegistration extends Registration {
  public final ListenerRegistrations.Builder builder;

  public HolderRegistration(ListenerRegistrations.Builder notifyMethod, ListenerHolder listenerHolder, int i) {
    super(listenerHolder, i);
    this.builder = notifyMethod;
  }
}
