/*
 * Contract for asynchronously requesting the client configuration for a given revision.
 */
package remote.requests;

import androidx.annotation.NonNull;

import app.tracking.tryon.ConfigCallback;

public interface ConfigRequester extends RemoteRequest {
    void requestConfig(int revision, @NonNull final ConfigCallback callback);
}
