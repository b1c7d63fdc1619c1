// Stand-in for a data-transport internal (not served): the store of events waiting for a retry.
package retry;

import events.RetryEvent;

public interface RetryStore {
  void markRetry(int id, RetryEvent.RetryStatus status, String packageName);

  interface Listener {
    Object apply(Object input);
  }
}
