/*
 * Runnable that disconnects the executor of the listener's CallContext.
 */
package api.dispatch;

import api.client.LocationFeature;

// Disconnects the client after it was signed out.
public final class DisconnectTask implements Runnable {
  public final ConnectionListener listener;

  public DisconnectTask(ConnectionListener listener) { this.listener = listener; }

  @Override
  public final void run() {
    // The reason string starts with the executor's runtime class name, so it identifies which
    // executor was disconnected.
    LocationFeature.RequestExecutor CallDispatcher = this.listener.client.executor;
    CallDispatcher.disconnect(
          CallDispatcher.getClass().getName().concat(" disconnecting because it was signed out."));
  }
}
