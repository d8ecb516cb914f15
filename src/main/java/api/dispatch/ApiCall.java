/*
 * Abstract base for dispatched calls; subclasses define execution, failure reporting and listener
 * registration.
 */
package api.dispatch;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
  
  public final int type;

  /**
   * Builds a failure Status with code 19 whose message is the exception's simple class name, a
   * colon and its localized message.
   */
  public static Status toStatus(RemoteException e) { return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null, null); }

  public ApiCall(int clientKey) { this.type = clientKey; }

  public abstract void onFailure(Status status);

  public abstract void onException(RuntimeException e);

  public abstract void doExecute(CallContext client) throws DeadObjectException;

  public abstract void registerListener(TaskRegistry registry, boolean autoResolveFeatures);
}
