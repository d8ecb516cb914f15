/*
 * Checks the outcome of a POST sent by BaseRequester.postRequest. An exception or a status outside
 * 2xx is logged with the URL and body, and then the retry policy picks a delay. Any delay other
 * than -1 schedules a RetryPostTask on the owner's scheduler, which calls postRequest again with
 * the same request and policy, so retries repeat until the policy returns -1. A success, or a
 * failure with no policy, triggers no callback.
 */
package remote.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.errors.SdkException;
import app.network.client.BodyApiFailure;
import app.network.client.Callbacks;
import app.network.client.StatusOnlyResponse;

public final class PostResponseHandler implements Callbacks.ErrorCallback {
    public final BaseRequester owner;
    public final BodyApiFailure request;
    public final BaseRequester.RetryDelayPolicy retryPolicy;

    public PostResponseHandler(@NonNull BodyApiFailure request, @Nullable BaseRequester.RetryDelayPolicy retryPolicy, @NonNull BaseRequester owner) {
        this.owner = owner;
        this.request = request;
        this.retryPolicy = retryPolicy;
    }

    public void onPostResponse(@NonNull StatusOnlyResponse result) {
        String errorMessage = null;
        Exception error = result.exception;
        if (error != null) {
            errorMessage = "Error occurred: " + error;
        } else {
            final Integer code = result.code;
            // A code of 201 passes because 201 / 100 is 2, while 500 or a missing code counts as a
            // failure.
            if (code == null || code / 100 != 2) {
                error = new SdkException("Lanmetix SDK: Received unexpected status code '%s'".formatted(code));
                errorMessage = "Received unexpected status code '%s'".formatted(code);
            }
        }

        if (error != null || errorMessage != null) {
            System.out.printf("POST call '%s' (data '%s') failed: %s%n", this.request.url, this.request.body, errorMessage);

            long retryDelay = -1;
            final BaseRequester.RetryDelayPolicy delayPolicy = this.retryPolicy;
            if (delayPolicy != null) {
                retryDelay = delayPolicy.getDelay(result);
            }
            if (retryDelay != -1) {
                RetryPostTask task = new RetryPostTask(this.request, this.retryPolicy, this.owner);
                this.owner.scheduler.schedule(task, retryDelay);
            }
        }
    }
}
