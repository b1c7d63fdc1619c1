/*
 * Mutable settings object; every field starts at false or zero until filled.
 */
package app.common;

/**
 * App-wide telemetry settings.
 */
public final class RootTelemetryConfig {
  public boolean enabled;
  public boolean timingEnabled;
  public int batchPeriod;
  public int version;
  public int maxInvocations;
}
