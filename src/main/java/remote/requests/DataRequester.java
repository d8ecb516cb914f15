/*
 * Contract for sending a visitor mapping request and for posting batches of events; neither
 * returns a value, and results arrive through callbacks.
 */
package remote.requests;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.network.client.UrlProvider;
import app.tracking.tryon.MappingCallback;

public interface DataRequester extends RemoteRequest {
    void sendMapping(@NonNull final String siteCode, @NonNull final MappingCallback callback);

    void sendEvents(@NonNull final String visitorCode, @NonNull final ArrayList<UrlProvider> events);
}
