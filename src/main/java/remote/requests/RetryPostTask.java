/*
 * Runnable that a PostResponseHandler schedules after a failed POST. Running it resends the same
 * request through the owner's postRequest with the same policy, so a new handler judges the
 * outcome.
 */
package remote.requests;

import androidx.annotation.NonNull;

import app.network.client.BodyApiFailure;

public final class RetryPostTask implements Runnable {
    public final BodyApiFailure request;
    public final BaseRequester.RetryDelayPolicy retryPolicy;
    public final BaseRequester owner;

    public RetryPostTask(@NonNull BodyApiFailure request,
                         @NonNull BaseRequester.RetryDelayPolicy retryPolicy,
                         @NonNull BaseRequester owner) {
        this.owner = owner;
        this.request = request;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public void run() {
        this.owner.postRequest(this.request, this.retryPolicy);
    }
}
