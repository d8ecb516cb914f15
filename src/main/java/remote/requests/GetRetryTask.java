/*
 * Runnable that resends a GET request when it runs. It takes the HTTP client from the owner's
 * CreativeCost2 config, creates the call with the request's own timeout, and enqueues it
 * asynchronously. The response reaches a TokenRequest through a JsonResponseHandler. Unlike
 * RetryGetTask, it passes its listener and retry policy to a TokenRequest instead of a
 * GetResponseHandler, and all four constructor arguments are declared non-null.
 */
package remote.requests;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.network.client.CreativeCost2;
import app.network.client.HttpClientProvider;
import app.network.client.JsonResponseHandler;
import app.network.client.TypedApiFailure;
import auth.TokenRequest;

public final class GetRetryTask implements Runnable {
    public final TypedApiFailure request;
    public final RemoteRequest.FailureListener listener;
    public final BaseRequester.RetryDelayPolicy retryPolicy;
    public final BaseRequester owner;

    public GetRetryTask(@NonNull BaseRequester owner,
                        @NonNull TypedApiFailure request,
                        @NonNull RemoteRequest.FailureListener listener,
                        @NonNull BaseRequester.RetryDelayPolicy retryPolicy) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public void run() {
        final HttpClientProvider client = (HttpClientProvider) ((CreativeCost2) owner.config).httpClient;
        final TokenRequest tokenRequest = new TokenRequest(this.owner, this.listener, this.request, this.retryPolicy);
        FirebasePerfOkHttpClient.enqueue(client.getClient(this.request.timeout).newCall(HttpClientProvider.buildRequest(this.request)),
                new JsonResponseHandler(tokenRequest, this.request));
    }
}
