/*
 * Dispatched call that wraps an a_2 pending result: execution runs it against the client's
 * executor, and remote and runtime failures end with a Status handed to that same result.
 * Registration records the result in the registry and attaches a ChildKeyListener to it.
 */
package api.dispatch;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.o0_2;

import api.client.LocationFeature;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.a_2;

public final class ApiMethodCall extends ApiCall {

  public final a_2 pendingResult;

  public ApiMethodCall(
      int method, a_2 pendingResult) {
    super(method);
    this.pendingResult = pendingResult;
  }

  @Override
  public final void onFailure(Status status) {
    // An IllegalStateException raised while reporting is logged and swallowed, so onFailure does
    // not throw it to its caller.
    try {
      pendingResult.m(status);
    } catch (IllegalStateException e) {
      Log.w("ApiCallRunner", "Exception reporting failure", e);
    }
  }

  @Override
  public final void onException(RuntimeException e) {
    // A runtime exception becomes a code 10 Status whose message joins the exception's simple
    // class name and localized message.
    Status statusFailure =
        new Status(
            10,
            o0_2.e(e.getClass().getSimpleName(), ": ", e.getLocalizedMessage()),
            null,
            null);
    try {
      pendingResult.m(statusFailure);
    } catch (IllegalStateException ise) {
      Log.w("ApiCallRunner", "Exception reporting failure", ise);
    }
  }

  @Override
  public final void doExecute(CallContext client) throws DeadObjectException {
    try {
      LocationFeature.RequestExecutor executor = client.executor;
      pendingResult.getClass();
      try {
        pendingResult.l(executor);
      } catch (DeadObjectException e) {
        pendingResult.m(new Status(8, e.getLocalizedMessage(), null, null));
        throw e;
      } catch (RemoteException e) {
        pendingResult.m(new Status(8, e.getLocalizedMessage(), null, null));
      }
    } catch (RuntimeException e) {
      onException(e);
    }
  }

  @Override
  public final void registerListener(TaskRegistry registry, boolean autoResolveMissingFeatures) {
    // The result is recorded with its auto-resolve flag before the listener is attached.
    registry.pendingResults.put(pendingResult, autoResolveMissingFeatures);
    ChildKeyListener pendingListener = new ChildKeyListener(registry, pendingResult);
    pendingResult.getClass(); // forces NullPointerException if result is null
    // Under the monitor of pendingResult.a the listener either runs at once when f() is true or is
    // added to e, so the test and the add cannot interleave with other code holding that monitor.
    synchronized (pendingResult.a) {
      if (pendingResult.f()) {
        pendingListener.onComplete();
      } else {
        pendingResult.e.add(pendingListener);
      }
    }
  }
}
