/*
 * Drives TaskRunner through its constructor forms. It runs a continuation into a
 * ContinuationEntry, notifies a ListenerHolder, answers a session id request through
 * AppMeasurementHost, and, through SignInTask, reports a failed sign-in. Each runnable is run
 * directly on the calling thread, and continuation results are read after the main looper has been
 * idled.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.async.ContinuationEntry;
import app.measurement.AppMeasurementConfig;
import app.measurement.AppMeasurementHost;
import app.measurement.AppMeasurementImpl;
import app.signinresult.SignInResult;

/** The runnables of app/tasks: continuations, listener notification, session id and sign-in results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskRunnerTest {
  /**
   * Runs each command on the caller's thread, so a notification happens before run returns.
   */
  private static final Executor DIRECT = Runnable::run;

  private static Task<?> runContinuation(Task<?> source, com.google.android.gms.tasks.Continuation continuation) {
    ContinuationEntry entry = new ContinuationEntry(continuation);
    // Built from the entry, 2 and the source task, the runner applies the continuation; the
    // outcome lands in the entry's result source and is read after idling.
    new TaskRunner(entry, 2, source).run();
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    return entry.result.source.getTask();
  }

  @Test
  public void continuationCompletesFailsOrCancelsItsResult() {
    // The source value 3, doubled by the continuation, gives 6.
    assertEquals(6, runContinuation(Tasks.forResult(3), t -> (Integer) t.getResult() * 2).getResult());
    IllegalStateException cause = new IllegalStateException("boom");
    Task<?> failed = runContinuation(Tasks.forResult(1), t -> {
      throw new RuntimeExecutionException(cause);
    });
    // A RuntimeExecutionException thrown by the continuation fails the result with its cause, not
    // with the wrapper.
    assertSame(cause, failed.getException());
    // A cancelled source cancels the result even though the continuation would return 1.
    assertTrue(runContinuation(Tasks.forCanceled(), t -> 1).isCanceled());
  }

  @Test
  public void holderNotifiesItsListenerOrReportsItCleared() {
    List<Object> seen = new ArrayList<>();
    ListenerHolder.Notifier notifier = new ListenerHolder.Notifier() {
      @Override
      public void onSuccess(Object listener) {
        seen.add(listener);
      }

      @Override
      public void onNotifyFailed() {
        seen.add("failed");
      }
    };
    ListenerHolder holder = ListenerHolders.createHolder("listener", "key", DIRECT);
    new TaskRunner(holder, notifier).run();
    holder.listener = null;
    // With the listener cleared, the next run calls onNotifyFailed instead of onSuccess.
    new TaskRunner(holder, notifier).run();
    assertEquals(List.of("listener", "failed"), seen);
  }

  private static Object sessionIdReply(AppMeasurementImpl app) {
    Object[] reply = {"none"};
    // The "none" sentinel shows whether the callback ran at all; a null bundle is recorded as
    // null.
    a1_2 callback = bundle -> reply[0] = bundle == null ? null : bundle.get("r");
    new TaskRunner(new AppMeasurementHost(app), 1, callback).run();
    return reply[0];
  }

  @Test
  public void sessionIdNeedsConsentAndALiveSession() {
    // This app is built from a fresh g1_2 instead of through newApp.
    AppMeasurementImpl app = new AppMeasurementImpl(new AppMeasurementConfig(RuntimeEnvironment.getApplication(), new g1_2(), null));
    // With no stored session the reply is null.
    assertNull(sessionIdReply(app));
    app.prefs.sessionId.set(42L);
    // A stored session id together with a current session time yields that id.
    app.prefs.sessionTime.set(System.currentTimeMillis());
    assertEquals(42L, sessionIdReply(app));
    app.prefs.getPreferences().edit().putString("consent_settings", "G100").commit();
    // After "G100" is committed as consent_settings, the reply is null again although the session
    // is still live.
    assertNull(sessionIdReply(app));
  }

  @Test
  public void failedSignInIsReportedAndTheClientDisconnected() {
    SignInCallbacks callbacks = new SignInCallbacks(RuntimeEnvironment.getApplication(), null,
        new com.google.android.gms.common.internal.ClientSettings(null, java.util.Collections.emptySet(), java.util.Collections.emptyMap(), 0, null, "", "", null));
    ClientConnector connector = new ClientConnector(new StubClient());
    callbacks.callbacks = connector;
    boolean[] disconnected = {false};
    // The sign-in client is replaced so that its quiet disconnect can be observed.
    callbacks.signInClient = new app.signin.SignInClient() {
      @Override
      public void startSignIn(SignInCallbacks c) {
      }

      @Override
      public void disconnectQuietly() {
        disconnected[0] = true;
      }
    };
    new SignInTask(callbacks, 0, new SignInResult(new ConnectionResult(8), null)).run();
    // A result carrying ConnectionResult error 8 reaches the connector as its failure.
    assertEquals(8, connector.failure.getErrorCode());
    assertTrue(disconnected[0]);
    // The sign-in client is disconnected and the connector is left not ready.
    assertFalse(connector.ready);
  }
}
