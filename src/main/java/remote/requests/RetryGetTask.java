/*
 * Runnable that repeats a failed GET when the owner's scheduler runs it, building the call with
 * the request's own timeout and enqueueing it asynchronously. The response goes to a new
 * GetResponseHandler that holds the same listener, policy and owner. A further failure can
 * therefore schedule another RetryGetTask, and this repeats until the policy returns -1.
 */
package remote.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.network.client.CreativeCost2;
import app.network.client.HttpClientProvider;
import app.network.client.JsonResponseHandler;
import app.network.client.TypedApiFailure;

public final class RetryGetTask implements Runnable {
    public final TypedApiFailure request;
    public final RemoteRequest.ResultListener listener;
    public final BaseRequester.RetryDelayPolicy retryPolicy;
    public final BaseRequester owner;

    public RetryGetTask(@NonNull TypedApiFailure request,
                        @Nullable RemoteRequest.ResultListener listener,
                        @Nullable BaseRequester.RetryDelayPolicy retryPolicy,
                        @NonNull BaseRequester owner) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public void run() {
        // The owner's config must be a CreativeCost2 whose httpClient is an HttpClientProvider, or
        // these casts throw.
        final HttpClientProvider client = (HttpClientProvider) ((CreativeCost2) this.owner.config).httpClient;
        final GetResponseHandler handler = new GetResponseHandler(this.request, this.listener, this.retryPolicy, this.owner);
        FirebasePerfOkHttpClient.enqueue(client.getClient(this.request.timeout).newCall(HttpClientProvider.buildRequest(this.request)),
                new JsonResponseHandler(handler, this.request));
    }
}
