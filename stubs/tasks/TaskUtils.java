// Stand-in for Firebase Remote Config's task helpers (not served): an already finished task.
package tasks;

public final class TaskUtils {
  private TaskUtils() {}

  public static <T> Task<T> completedTask(T result) {
    return new Task<T>() {
      @Override public boolean isSuccessful() { return true; }

      @Override public T getResult() { return result; }
    };
  }
}
