// Stand-in for a data-transport internal (not served): an event's retry status.
package events;

public final class RetryEvent {
  private RetryEvent() {}

  public enum RetryStatus {
    RETRY_PENDING,
    MAX_RETRIES_REACHED
  }
}
