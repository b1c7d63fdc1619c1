/*
 * Runnable that does nothing. Its single shared instance is RegisterRequest's default cleanup.
 */
package app.tasks;

public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  @Override
  public final void run() {
  }
}
