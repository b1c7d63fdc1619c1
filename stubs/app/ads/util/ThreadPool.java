// Stand-in for the ads SDK's background executor.
package app.ads.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPool {
  public static final Executor executor = Executors.newCachedThreadPool();

  private ThreadPool() {}
}
