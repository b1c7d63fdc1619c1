/*
 * Pairs a holder registration with a listener registration. Its cleanup always starts as the
 * shared no-op runnable.
 */
package app.tasks;

public final class RegisterRequest {
  public final Registration registration;
  public final BaseRegistration listenerRegistration;
  public final Runnable cleanup;

  public RegisterRequest(Registration registration, BaseRegistration baseRegistration) {
    this.registration = registration;
    this.listenerRegistration = baseRegistration;
    this.cleanup = NoOpRunnable.INSTANCE;
  }
}
