/*
 * Completion listener that, when a task finishes, builds a MethodInvocation record of its outcome
 * and timing and posts it to the ApiManager handler as message 18, together with batching limits.
 * It stops early if the manager's reporting is off, the root telemetry config is disabled, the
 * connection is gone, or the client is not a RemoteClient. Per-connection settings from
 * findTelemetryConfig can also filter out the method id and replace the timing flag and invocation
 * cap.
 */
package app.tasks;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.VisibleForTesting;

import com.google.android.gms.common.api.ApiException;
import app.api.ApiSpec;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.ConnectionResult;
import app.common.ConnectionInfo;
import app.common.ConnectionTelemetryConfig;
import app.common.RemoteClient;
import app.common.RootTelemetryConfig;
import app.common.TelemetryConfigHolder;

public final class RetryCallback implements OnCompleteListener {
  public final ApiManager manager;
  public final int clientId;
  public final ApiKey key;
  /**
   * Wall-clock start time in millis. A value of zero or less turns timing off for this record.
   */
  public final long startTime;
  /**
   * Start time on the elapsedRealtime clock, which is used for the duration so that wall-clock
   * changes do not skew it.
   */
  public final long startElapsedRealtime;

  @VisibleForTesting
  public RetryCallback(ApiManager manager, int i, ApiKey key, long j, long j2) {
    this.manager = manager;
    this.clientId = i;
    this.key = key;
    this.startTime = j;
    this.startElapsedRealtime = j2;
  }

  // Returns the connection's telemetry settings if this method may be reported, else null
  public static ConnectionTelemetryConfig findTelemetryConfig(ApiConnection connection, RemoteClient remoteClient, int i) {
    // Returns null when connection info or its telemetry config is missing, or when that config is
    // disabled.
    ConnectionInfo connectionInfo = remoteClient.connectionInfo;
    ConnectionTelemetryConfig telemetry = connectionInfo == null ? null : connectionInfo.telemetryConfig;
    if (telemetry == null) {
      return null;
    }
    if (!telemetry.enabled) {
      return null;
    }
    // An include list takes precedence when present: the method id must be in it, and any exclude
    // list is ignored. For example, includedMethods {4, 7} with id 5 returns null.
    int[] iArr = telemetry.includedMethods;
    if (iArr != null) {
      boolean feature = false;
      int length = iArr.length;
      int i3 = 0;
      while (true) {
        if (i3 >= length) {
          break;
        }
        if (iArr[i3] == i) {
          feature = true;
          break;
        }
        i3++;
      }
      if (!feature) {
        return null;
      }
    } else {
      // Without an include list, an exclude list drops only the ids it names. With neither list,
      // every id passes.
      int[] iArr2 = telemetry.excludedMethods;
      if (iArr2 != null) {
        boolean feature = false;
        int length2 = iArr2.length;
        int i5 = 0;
        while (true) {
          if (i5 >= length2) {
            break;
          }
          if (iArr2[i5] == i) {
            feature = true;
            break;
          }
          i5++;
        }
        if (feature) {
          return null;
        }
      }
    }
    // The connection's invocation count must be below the cap. For example, a count of 100 with
    // maxInvocations 100 returns null.
    if (connection.invocationCount < telemetry.maxInvocations) {
      return telemetry;
    }
    return null;
  }

  @Override
  public final void onComplete(Task task) {
    ApiManager manager = this.manager;
    // Nothing is recorded while the manager is not reporting.
    if (!manager.isReportingEnabled()) {
      return;
    }
    // A null root config is allowed and falls back to fixed defaults below. Only a config that is
    // present but disabled stops reporting.
    RootTelemetryConfig config = TelemetryConfigHolder.getInstance().config;
    if (config != null) {
      if (!config.enabled) {
        return;
      }
    }
    // The connection is looked up by key at completion time, so a connection removed since the
    // call started means no report.
    ApiConnection connection = (ApiConnection) manager.connections.get(this.key);
    if (connection == null) {
      return;
    }
    ApiSpec.Client obj = connection.client;
    if (!(obj instanceof RemoteClient)) {
      return;
    }
    RemoteClient remoteClient = (RemoteClient) obj;
    long timeMillis = this.startTime;
    // Timing starts enabled only when a start time was recorded. The configs below can turn it
    // off.
    boolean timingEnabled = timeMillis > 0L;
    int serviceId = remoteClient.serviceId;
    int batchPeriod;
    int version;
    int maxInvocations;
    if (config != null) {
      timingEnabled &= config.timingEnabled;
      boolean hasConnectionInfo = remoteClient.connectionInfo != null;
      batchPeriod = config.batchPeriod;
      version = config.version;
      // Per-connection telemetry applies only when connection info exists and the client is not
      // mid-connect. In that case a filtered-out method stops the report, and the connection's
      // timing flag and cap replace the root ones. The batch period and version still come from
      // the root config.
      if (hasConnectionInfo && !remoteClient.isConnecting()) {
        ConnectionTelemetryConfig telemetry = findTelemetryConfig(connection, remoteClient, this.clientId);
        if (telemetry == null) {
          return;
        }
        timingEnabled = telemetry.timingEnabled && timeMillis > 0L;
        maxInvocations = telemetry.maxInvocations;
      } else {
        maxInvocations = config.maxInvocations;
      }
    } else {
      // With no root config: batch period 5000, cap 100, version 0, and timing depends only on the
      // start time.
      batchPeriod = 5000;
      maxInvocations = 100;
      version = 0;
    }
    int errorCode;
    int statusCode;
    // Outcome codes are as follows. Success gives status 0 and error 0. Cancellation gives status
    // 100 and error -1. An ApiException gives its status code and the connection result's error
    // code. Any other exception gives status 101 and error -1.
    if (task.isSuccessful()) {
      errorCode = 0;
      statusCode = 0;
    } else {
      if (task.isCanceled()) {
        errorCode = -1;
        statusCode = 100;
      } else {
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
          Status status = ((ApiException) exception).getStatus();
          statusCode = status.getStatusCode();
          ConnectionResult result = status.getConnectionResult();
          // For example, a status that carries no connection result yields errorCode -1.
          errorCode = result == null ? -1 : result.getErrorCode();
        } else {
          errorCode = -1;
          statusCode = 101;
        }
      }
    }
    int elapsed;
    long millis;
    // When timing is off, both timestamps become 0 and elapsed becomes -1, so the record carries
    // no timing.
    if (timingEnabled) {
      millis = System.currentTimeMillis();
      // The elapsed millis are narrowed to int, so a duration above Integer.MAX_VALUE millis
      // wraps.
      elapsed = (int) (SystemClock.elapsedRealtime() - this.startElapsedRealtime);
    } else {
      timeMillis = 0L;
      millis = 0L;
      elapsed = -1;
    }
    MethodInvocation record = new MethodInvocation(this.clientId, statusCode, errorCode, timeMillis, millis, null, null, serviceId, elapsed);
    Handler handler = manager.handler;
    // Posting the record to the handler hands it to the manager's thread instead of handling it
    // inside this callback.
    handler.sendMessage(handler.obtainMessage(18, new InvocationReport(record, version, batchPeriod, maxInvocations)));
  }
}
