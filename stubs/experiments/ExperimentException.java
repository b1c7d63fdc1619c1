// Stand-in for the A/B testing library's error (not served).
package experiments;

public class ExperimentException extends Exception {
  public ExperimentException(String message) {
    super(message);
  }
}
