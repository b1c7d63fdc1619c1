// Stand-in for Firebase Remote Config's completion continuation (not served).
package tasks;

import com.google.android.gms.tasks.Task;

public interface Completion {
  Object onComplete(Task<?> task);
}
