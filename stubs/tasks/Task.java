// Stand-in for Firebase Remote Config's task type (not served): a finished result or failure.
package tasks;

public interface Task<T> {
  boolean isSuccessful();

  T getResult();
}
