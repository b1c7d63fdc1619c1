package location;

/**
 * Receives the outcome of a location query.
 */

public interface LocationCallback<T> {
  /**
   * Called with the result of a successful query.
   */
  void onSuccess(T t);

  /**
   * Called when the query failed.
   */
  void onFailure(Exception exception);
}
