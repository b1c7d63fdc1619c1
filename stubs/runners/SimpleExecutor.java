// Stand-in for a library-internal executor (not served): runs each task on the calling thread.
package runners;

import java.util.concurrent.Executor;

public class SimpleExecutor implements Executor {
  public final int kind;

  public SimpleExecutor(int kind) {
    this.kind = kind;
  }

  @Override
  public void execute(Runnable task) {
    task.run();
  }
}
