/*
 * Callbacks that route calls through the owning ServiceHost: submit adds each result to the
 * session's pending list, looks up the executor registered for its key and runs the result on it,
 * reporting a Status when it cannot run. A DeadObjectException is turned into a ReconnectCallback
 * posted to the host's handler, and that callback calls onConnectionSuspended with cause 1;
 * suspension releases the host and forwards the cause. Most of the other connection callbacks do
 * nothing.
 */
package api.dispatch;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import api.calls.QueuedCall;
import api.client.LocationFeature;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionCallbacks
    implements CategoryResultMapper {

  public final ServiceHost owner;

  @Override
  public final void onConnected(Bundle bundle) {}

  @Override
  public final a_2 enqueueCall(QueuedCall call) {
    // enqueueCall ignores submit's return value and returns the call it was given.
    submit(call);
    return call;
  }

  @Override
  public final void onConnectionStarted() {}

  @Override
  public final void onConnectionFailed(
      ConnectionResult result,
      LocationFeature api,
      boolean isReconnect) {}

  @Override
  public final void onConnectionEnded() {}

  @Override
  public final void onConnectionSuspended(int cause) {
    ServiceHost host = owner;
    host.release();
    host.callbacks.onSuspended(cause, false);
  }

  @Override
  public final boolean requiresSignIn() {
    ServiceHost host = owner;
    // getClass makes a missing client state fail with NullPointerException before release runs.
    host.clientState.getClass();
    host.release();
    return true;
  }

  @Override
  public final a_2 submit(a_2 result) {
    ServiceHost host = owner;
    try {
      SessionState session = host.clientState.session;
      session.pendingCalls.add(result);
      result.g.set(session.releaseCallback);

      ClientState state = host.clientState;

      LocationFeature.Key key = result.n;
      LocationFeature.RequestExecutor executor = (LocationFeature.RequestExecutor) state.clients.get(key);
      // A key with no registered executor fails here with a NullPointerException carrying this
      // message.
      Preconditions.checkNotNull(executor, "Appropriate Api was not requested.");

      // A disconnected executor whose key is in failedConnections gets an immediate code 17 Status
      // and is not run.
      if (!executor.isConnected() && host.failedConnections.containsKey(key)) {
        result.m(new Status(17, null, null, null));
        return result;
      }
      try {
        result.l(executor);
        return result;
      } catch (DeadObjectException e) {
        result.m(new Status(8, e.getLocalizedMessage(), null, null));
        throw e;
      } catch (RemoteException e) {
        result.m(new Status(8, e.getLocalizedMessage(), null, null));
        return result;
      }
    } catch (DeadObjectException e) {
      // The connection died: ask the host to retry on its handler.
      ReconnectCallback reconnect = new ReconnectCallback(this, this);
      Handler handler = host.handler;
      handler.sendMessage(handler.obtainMessage(1, reconnect));
    }
    return result;
  }

  public ConnectionCallbacks(ServiceHost owner) { this.owner = owner; }
}
