/*
 * Listener call that removes the ListenerState stored under a ClientKey in a CallContext; it
 * registers nothing in the TaskRegistry.
 */
package api.dispatch;

import api.keys.ClientKey;
import app.tasks.ListenerKey;

import com.google.android.gms.common.Feature;

public final class RemoveListenerCall extends ListenerCall {
  public final ClientKey clientKey;

  public RemoveListenerCall(
      ClientKey clientKey, ListenerKey clientOrigin) {
    super(clientOrigin);
    this.clientKey = clientKey;
  }

  @Override
  public final void registerListener(TaskRegistry registry, boolean autoResolveMissingFeatures) {}

  @Override
  public final boolean autoResolvesFeatures(CallContext client) {
    // With no state stored under the key, the call reports that features are not auto-resolved.
    ListenerState stmData = (ListenerState) client.listeners.get(clientKey);
    if (stmData != null) {
      throw null;
    }
    return false;
  }

  @Override
  public final Feature[] getRequiredFeatures(CallContext client) {
    // With no state stored under the key, no required features are reported.
    ListenerState stmData = (ListenerState) client.listeners.get(clientKey);
    if (stmData != null) {
      throw null;
    }
    return null;
  }

  @Override
  public final void removeListener(CallContext client) {
    // remove deletes the entry; when none existed, the source is completed with FALSE.
    ListenerState stmData = (ListenerState) client.listeners.remove(clientKey);
    if (stmData != null) {
      throw null;
    }
    source.setResult(Boolean.FALSE);
  }
}
