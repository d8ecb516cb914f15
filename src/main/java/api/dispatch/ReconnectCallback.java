/*
 * Retry callback that reports suspension cause 1 to the ConnectionCallbacks it holds;
 * ConnectionCallbacks.submit posts it to the host handler after a DeadObjectException.
 */
package api.dispatch;

public final class ReconnectCallback extends CallbackBase{

  public final ConnectionCallbacks callbacks;

  public ReconnectCallback(
      ConnectionCallbacks callbacks, CategoryResultMapper gimp) {
    super(gimp);
    this.callbacks = callbacks;
  }

  @Override
  public final void onRetryConnection() { callbacks.onConnectionSuspended(1); }
}
