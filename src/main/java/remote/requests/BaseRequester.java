package remote.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.network.client.BodyApiFailure;
import app.network.client.CallbackAdapter;
import app.network.client.CreativeCost2;
import app.network.client.FailableResponse;
import app.network.client.HttpClientProvider;
import app.network.client.RequesterConfig;
import perf.logging.DelayedScheduler;

/// The base class for the HTTP sender.
public class BaseRequester implements RemoteRequest {
    /// Delegate method that is used by the
    /// [BaseRequester] to schedule resend of the HTTP request.
    @FunctionalInterface
    public interface RetryDelayPolicy<T extends FailableResponse> {
        /// Returns delay for the retry task.
        ///
        /// @param result Result of the executed HTTP request.
        /// @return -1 if the execution of the task
        /// needs to be canceled, otherwise the delay.
        long getDelay(@NonNull final T result);
    }

    /**
     * Stored as RequesterConfig but always cast to CreativeCost2. The constructor accepts only
     * CreativeCost2, so the casts hold.
     */
    public final RequesterConfig config;
    /**
     * One scheduler per requester runs all retry tasks created for its requests.
     */
    public final DelayedScheduler scheduler = new DelayedScheduler();

    public BaseRequester(@NonNull CreativeCost2 config) {
        this.config = config;
    }

    /**
     * Enqueues the POST and returns at once. The client uses the request's own timeout. A null
     * delayPolicy means a failure is only logged and never retried.
     */
    public final void postRequest(@NonNull final BodyApiFailure request, @Nullable final RetryDelayPolicy delayPolicy) {
        final HttpClientProvider client = (HttpClientProvider) ((CreativeCost2) config).httpClient;
        FirebasePerfOkHttpClient.enqueue(client.getClient(request.timeout).newCall(HttpClientProvider.buildRequest(request)),
                new CallbackAdapter(new PostResponseHandler(request, delayPolicy, this)));
    }
}
