/*
 * Immutable pairing of a MethodInvocation with version, batchPeriod and maxInvocations. All are
 * stored exactly as passed, with no range checks.
 */
package app.tasks;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * A finished call's telemetry record with the batching settings it is reported under.
 */
public final class InvocationReport {
  public final MethodInvocation record;
  public final int version;
  public final int batchPeriod;
  public final int maxInvocations;

  public InvocationReport(MethodInvocation record, int version, int batchPeriod, int maxInvocations) {
    this.record = record;
    this.version = version;
    this.batchPeriod = batchPeriod;
    this.maxInvocations = maxInvocations;
  }
}
