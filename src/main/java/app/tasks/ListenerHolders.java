/*
 * Static factories that reject a null listener or executor before building ListenerHolder objects
 * and keys. createKey also rejects an empty type string, with its own message.
 */
package app.tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

public final class ListenerHolders {
  public static ListenerHolder createHolder(Object obj, String str, Executor executor) {
    if (obj == null) {
      throw new NullPointerException("Listener must not be null");
    }
    if (executor == null) {
      throw new NullPointerException("Executor must not be null");
    }
    // The empty-type check for holders happens inside the ListenerHolder constructor.
    return new ListenerHolder<>(obj, str, executor);
  }

  public static <L> ListenerHolder.ListenerKey<L> createKey(L obj, String str) {
    if (obj == null) {
      throw new NullPointerException("Listener must not be null");
    }
    Preconditions.checkNotEmpty(str, "Listener type must not be empty");
    return new ListenerHolder.ListenerKey<>(obj, str);
  }
}
