/*
 * Plain holder: the arrays start null and the flags and cap start false and zero until set.
 */
package app.common;

/**
 * Per-connection telemetry settings: which method keys are reported and how many calls at most.
 */
public final class ConnectionTelemetryConfig {
  public boolean enabled;
  public boolean timingEnabled;
  public int[] includedMethods;
  public int[] excludedMethods;
  public int maxInvocations;
}
