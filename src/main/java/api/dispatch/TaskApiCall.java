/*
 * Dispatched call that runs a Session's raw method against the client's executor and fails a
 * ListenerKey task source on error. Remote errors other than DeadObjectException become a code 19
 * Status that is converted to a result; runtime errors fail the source directly;
 * DeadObjectException propagates to the caller. Feature requirements and auto-resolution come from
 * the stored method.
 */
package api.dispatch;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.client.Result;
import api.errors.StatusMapper;
import app.batch.DiskCacheAdapter;
import app.support.ScopeFactory;
import app.tasks.ListenerKey;
import app.tasks.OnCompleteListener;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class TaskApiCall extends FeatureAwareCall {
  public final ServiceMethod method;
  public final ListenerKey taskSource;
  public final StatusMapper listener;

  public TaskApiCall(
      int clientKey,
      Session session,
      ListenerKey taskSource,
      StatusMapper stmServiceListener) {
    super(clientKey);
    this.taskSource = taskSource;
    method = session;
    listener = stmServiceListener;

    // A call of type 2 whose session auto-resolves missing features fails construction.
    if (clientKey == 2 && session.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing" + " features.");
    }
  }

  @Override
  public final void onFailure(Status status) {
    // getClass makes a null listener fail with NullPointerException before the status is
    // converted.
    listener.getClass();
    Result result = ScopeFactory.toException(status);
    taskSource.fail(result);
  }

  @Override
  public final void onException(RuntimeException e) {
    taskSource.fail(e);
  }

  @Override
  public final void doExecute(CallContext client) throws DeadObjectException {
    ListenerKey taskSource = this.taskSource;
    try {
      ((Session) method).methodHolder.method.doRawCall(client.executor, taskSource);
    } catch (DeadObjectException e) {
      // DeadObjectException is rethrown without failing the task source, leaving the caller to
      // handle it.
      throw e;
    } catch (RemoteException e) {
      // Other remote errors go through onFailure, so they reach the source as a converted Status
      // rather than as the raw exception.
      onFailure(toStatus(e));
    } catch (RuntimeException e) {
      taskSource.fail(e);
    }
  }

  @Override
  public final void registerListener(TaskRegistry registry, boolean autoResolveMissingFeatures) {
    // The source is recorded with its auto-resolve flag, and a DiskCacheAdapter holding the
    // registry and the source is added as a callback on its task.
    registry.taskSources.put(taskSource, autoResolveMissingFeatures);
    OnCompleteListener task = taskSource.task;
    DiskCacheAdapter callback = new DiskCacheAdapter();
    callback.delegate = registry;
    callback.bitmapPool = taskSource;
    task.addCallback(callback);
  }

  @Override
  public final boolean autoResolvesFeatures(CallContext client) { return method.autoResolve; }

  @Override
  public final Feature[] getRequiredFeatures(CallContext client) { return method.features; }
}
