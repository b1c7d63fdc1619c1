// Stand-in for play-services-tasks' internal OnCompleteListener registration (obfuscated in the served
// jar): the listener and the lock it is read under.
package app.async;

import com.google.android.gms.tasks.OnCompleteListener;

public final class CompletionListenerEntry {
  public final Object lock = new Object();
  public OnCompleteListener listener;

  public CompletionListenerEntry(OnCompleteListener listener) {
    this.listener = listener;
  }
}
