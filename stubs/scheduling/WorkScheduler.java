// Stand-in for a library-internal work scheduler (not served): the executor its work runs on and
// how many runs it has done.
package scheduling;

import java.util.concurrent.Executor;

public class WorkScheduler {
  public final Executor executor;
  public int runs;

  public WorkScheduler(Executor executor) {
    this.executor = executor;
  }
}
