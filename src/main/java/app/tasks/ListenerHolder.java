/*
 * Wraps a listener with an Executor and an identity key, so notifications run on a chosen thread.
 * notifyListener queues a TaskRunner on that executor. When the runner runs, it reads the volatile
 * listener field and calls onSuccess, or onNotifyFailed if the field is null. ListenerKey compares
 * listeners by reference plus a type string.
 */
package app.tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class ListenerHolder<L> {
  /**
   * Volatile so that a TaskRunner on the executor's thread sees the latest value. A null here
   * makes the runner report onNotifyFailed.
   */
  public volatile Object listener;
  public final Executor executor;
  public volatile ListenerKey listenerKey;

  public ListenerHolder(Looper looper, L l, String str) {
    // Notifications from this constructor run on the looper's thread through a HandlerExecutor.
    // The executor is built before the listener's null check.
    this.executor = new HandlerExecutor(looper);
    if (l == null) {
      throw new NullPointerException("Listener must not be null");
    }
    this.listener = l;
    Preconditions.checkNotEmpty(str);
    this.listenerKey = new ListenerKey<>(l, str);
  }

  /**
   * The executor is checked before the listener, so when both are null the executor message is the
   * one thrown.
   */
  public ListenerHolder(Object obj, String str, Executor executor) {
    if (executor == null) {
      throw new NullPointerException("Executor must not be null");
    }
    this.executor = executor;
    if (obj == null) {
      throw new NullPointerException("Listener must not be null");
    }
    this.listener = obj;
    Preconditions.checkNotEmpty(str);
    this.listenerKey = new ListenerKey<>(obj, str);
  }

  /**
   * The notifier is not called here. It is queued and runs later on the executor.
   */
  public final void notifyListener(Notifier<? super L> notifier) {
    executor.execute(new TaskRunner(this, notifier));
  }
    /**
     * Key identifying a listener. RegisterTask uses it to index the connection's listeners map.
     */
    public static final class ListenerKey<L> {
        public final Object listener;
        public final String listenerType;

        public ListenerKey(L listener, String type) {
            this.listener = listener;
            this.listenerType = type;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey key = (ListenerKey)o;
            // Listeners match by reference, not by equals, so two equal but distinct listener
            // objects get different keys.
            return this.listener == key.listener && this.listenerType.equals(key.listenerType);
        }

        @Override
        public final int hashCode() {
            // Uses the identity hash so that it stays consistent with the reference comparison in
            // equals.
            return System.identityHashCode(this.listener) * 31 + this.listenerType.hashCode();
        }

        public final String describe() {
            // For example, type T with identity hash 12345 gives "T@12345".
            return this.listenerType + "@" + System.identityHashCode(this.listener);
        }
    }
    /**
     * Callbacks run by TaskRunner. onSuccess gets the current listener. onNotifyFailed runs when
     * the listener is null or onSuccess throws.
     */
    public interface Notifier<L> {
        void onNotifyFailed();

        void onSuccess(L obj);
    }
}
