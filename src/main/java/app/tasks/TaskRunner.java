/*
 * Runnable that dispatches on kind between three jobs: notifying a ListenerHolder's listener,
 * answering a session-id request for AppMeasurementHost, and running a task continuation. receiver
 * and payload are untyped and cast per kind, so the constructor arguments must match the kind.
 * ListenerHolder.notifyListener builds the kind 0 form through the dedicated constructor and
 * submits it to the holder's executor.
 */
package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.wb;
import com.google.android.gms.internal.measurement.xb_2;

import app.async.ContinuationEntry;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.RuntimeExecutionException;
import app.measurement.AppMeasurementHost;
import app.measurement.AppMeasurementImpl;
import app.measurement.ConsentType;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementDiagnostics;
import app.measurement.SessionComponent;
import app.measurement.SupplierRegistry;

public final class TaskRunner implements Runnable {
  // 0 notifies a listener holder, 1 reports the session id, anything else runs a task continuation
  public final int kind;
  public final Object payload;
  public final Object receiver;

  /**
   * Kind 0 stores the holder as payload and the notifier as receiver. The generic constructor
   * instead takes receiver first and payload last.
   */
  public TaskRunner(ListenerHolder listenerHolder, ListenerHolder.Notifier notifier) {
    this.kind = 0;
    this.payload = listenerHolder;
    this.receiver = notifier;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ListenerHolder listenerHolder = (ListenerHolder) this.payload;
        ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.receiver;
        // The listener is read when the runnable runs, not when it was queued. A null listener at
        // that point leads to onNotifyFailed without calling onSuccess.
        Object object = listenerHolder.listener;
        if (object == null) {
          notifier.onNotifyFailed();
          return;
        }
        try {
          notifier.onSuccess(object);
        } catch (RuntimeException runtimeException) {
          notifier.onNotifyFailed();
          throw runtimeException;
        }
        return;
      }
      case 1: {
        AppMeasurementHost host = (AppMeasurementHost) this.receiver;
        SessionComponent session = host.impl.sessionComponent;
        AppMeasurementImpl.checkActiveComponent(session);
        ((xb_2) wb.w.v.a_6()).a();
        AppMeasurementImpl impl = session.impl;
        Long sessionId;
        // A session id is returned only when the session id flag is on, analytics storage consent
        // is granted, the session has not timed out, and the stored id is not 0. If any of these
        // fails, the result is null.
        if (impl.config.isEnabled(null, SupplierRegistry.SESSION_ID_FLAG)) {
          MeasurementPrefs prefs = impl.prefs;
          AppMeasurementImpl.checkComponent(prefs);
          if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            MeasurementLogger logger = impl.logger;
            AppMeasurementImpl.checkLogger(logger);
            logger.debugLog.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
          } else {
            MeasurementPrefs timeoutPrefs = impl.prefs;
            AppMeasurementImpl.checkComponent(timeoutPrefs);
            if (!timeoutPrefs.isSessionTimedOut(System.currentTimeMillis())) {
              MeasurementPrefs idPrefs = impl.prefs;
              AppMeasurementImpl.checkComponent(idPrefs);
              // A stored 0 is treated as no session id.
              if (idPrefs.sessionId.get() != 0L) {
                MeasurementPrefs resultPrefs = impl.prefs;
                AppMeasurementImpl.checkComponent(resultPrefs);
                sessionId = resultPrefs.sessionId.get();
              } else {
                sessionId = null;
              }
            } else {
              sessionId = null;
            }
          }
        } else {
          MeasurementLogger logger = impl.logger;
          AppMeasurementImpl.checkLogger(logger);
          logger.debugLog.log("getSessionId has been disabled.");
          sessionId = null;
        }
        Object callback = this.payload;
        // A found id is sent through the diagnostics component. Otherwise the callback receives
        // null directly.
        if (sessionId != null) {
          MeasurementDiagnostics diagnostics = host.impl.diagnostics;
          AppMeasurementImpl.checkComponent(diagnostics);
          diagnostics.sendLong((com.google.android.gms.internal.measurement.a1_2) callback, sessionId);
        } else {
          // A RemoteException while delivering null is logged and not rethrown.
          try {
            ((com.google.android.gms.internal.measurement.a1_2) callback).P1(null);
          } catch (RemoteException remoteException) {
            MeasurementLogger logger = host.impl.logger;
            AppMeasurementImpl.checkLogger(logger);
            logger.errorLog.logWith(remoteException, "getSessionId failed with exception");
          }
        }
        return;
      }
      default: {
        Object task = this.payload;
        // A canceled source task cancels the result without running the continuation.
        boolean canceled = ((Task) task).isCanceled();
        ContinuationEntry entry = (ContinuationEntry) this.receiver;
        if (canceled) {
          entry.result.cancel();
        } else {
          Object value;
          try {
            value = entry.continuation.then((Task) task);
          } catch (RuntimeExecutionException executionException) {
            if (executionException.getCause() instanceof Exception) {
              entry.result.fail((Exception) executionException.getCause());
              return;
            }
            entry.result.fail(executionException);
            return;
          } catch (Exception exception) {
            entry.result.fail(exception);
            return;
          }
          // complete is reached only when the continuation returned normally, including when it
          // returned null.
          entry.result.complete(value);
        }
        return;
      }
    }
  }

  public TaskRunner(Object receiver, int kind, Object payload) {
    this.kind = kind;
    this.receiver = receiver;
    this.payload = payload;
  }
}
