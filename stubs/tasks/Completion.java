// Stand-in for Firebase Remote Config's completion continuation (not served).
package tasks;

public interface Completion {
  Object onComplete(Task<?> task);
}
