/*
 * Carries the telemetry settings of one connection; the field is null until set.
 */
package app.common;

/**
 * What the service reported on connecting: its telemetry settings for this connection.
 */
public final class ConnectionInfo {
  public ConnectionTelemetryConfig telemetryConfig;
}
