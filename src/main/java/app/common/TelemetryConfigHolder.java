/*
 * Process-wide singleton created eagerly; config is volatile so a value written on one thread is
 * seen by readers on others.
 */
package app.common;

/**
 * Holds the app-wide telemetry settings; null until the service sends some.
 */
public final class TelemetryConfigHolder {
  private static final TelemetryConfigHolder INSTANCE = new TelemetryConfigHolder();

  public volatile RootTelemetryConfig config;

  public static TelemetryConfigHolder getInstance() {
    return INSTANCE;
  }
}
