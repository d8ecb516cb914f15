/*
 * Handles a finished GET for the audience mapping. A response counts as a success only when it has
 * no exception and a 2xx status code. On success it gathers the keys of the warehouseAudiences
 * JSON object into one batch, saves it in the loader's store and reports it, or it reports an
 * empty list when there are no keys. On failure it asks the retry policy for a delay, then either
 * reports the error or schedules a RetryGetTask on the owner's scheduler, and that task builds a
 * fresh handler for the next attempt.
 */
package remote.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONObject;

import app.errors.SdkException;
import app.network.client.Callbacks;
import app.network.client.DataResponse;
import app.network.client.TypedApiFailure;
import app.tracking.audience.AudienceLoader;
import app.tracking.tryon.AudienceBatches;
import app.tracking.tryon.MappingCallback;
import app.tracking.tryon.ResultHandler;
import app.tracking.tryon.TryOnException;

public final class GetResponseHandler implements Callbacks.DataCallback {
    public final BaseRequester owner;
    public final TypedApiFailure request;
    public final BaseRequester.RetryDelayPolicy retryPolicy;
    public final RemoteRequest.ResultListener listener;

    public GetResponseHandler(@NonNull TypedApiFailure request,
                              @Nullable RemoteRequest.ResultListener listener,
                              @Nullable BaseRequester.RetryDelayPolicy retryPolicy,
                              @NonNull BaseRequester owner) {
        this.owner = owner;
        this.listener = listener;
        this.request = request;
        this.retryPolicy = retryPolicy;
    }


    @Override
    public void onResult(@NonNull DataResponse result) {
        Exception error = result.exception;
        String errorMessage = null;
        if (error != null) {
            errorMessage = "Error occurred: " + error;
        } else {
            final Integer code = result.code;
            // Integer division keeps only the status class, so 204 gives 2 and passes, while 304
            // gives 3 and fails; a null code also counts as a failure.
            if (code == null || code / 100 != 2) {
                error = new SdkException("Lanmetix SDK: Received unexpected status code '%s'".formatted(code));
                errorMessage = "Received unexpected status code '%s'".formatted(code);
            }
        }

        if (error == null && errorMessage == null) {
            final RemoteRequest.ResultListener callback = this.listener;
            if (callback != null) {
                // The listener must be a MappingCallback whose loader is an AudienceLoader, or
                // these casts throw ClassCastException.
                final JSONObject json = (JSONObject) result.data;
                final AudienceLoader loader = (AudienceLoader) ((MappingCallback) callback).loader;
                final JSONObject audiences = json.optJSONObject("warehouseAudiences");
                final ResultHandler handler = loader.resultHandler;
                // Stores the received audience keys as one batch and reports it.
                if (audiences != null && audiences.keys().hasNext()) {
                    final LinkedList<String> keys = new LinkedList<>();
                    final Iterator<String> iterator = audiences.keys();
                    while (iterator.hasNext()) {
                        keys.add(iterator.next());
                    }
                    final String[] names = keys.toArray(new String[0]);
                    // The batch carries the loader's batchIndex and is saved under loader.key
                    // before onSuccess runs, so the handler sees the batch only after storing it
                    // succeeds.
                    final AudienceBatches.Batch batch = new AudienceBatches.Batch(names, loader.batchIndex);
                    try {
                        loader.repository.store.save(loader.key, batch);
                        handler.onSuccess(Collections.singletonList(batch));
                    } catch (TryOnException e) {
                        System.out.println("The exception never should happen");
                        e.printStackTrace();
                    }
                } else {
                    // A missing or empty audiences object still counts as a success, with nothing
                    // stored.
                    handler.onSuccess(Collections.emptyList());
                }
            }
        } else {
            System.out.printf("GET call '%s' failed: %s%n", this.request.url, errorMessage);

            // -1 is the policy's value for giving up, and it is also the default when no policy is
            // set, so a null policy reports the error at once.
            long retryDelay = -1;
            final BaseRequester.RetryDelayPolicy delayPolicy = this.retryPolicy;
            if (delayPolicy != null) {
                retryDelay = delayPolicy.getDelay(result);
            }
            if (retryDelay == -1) {
                final RemoteRequest.ResultListener callback = this.listener;
                if (callback != null) {
                    ((AudienceLoader) ((MappingCallback) callback).loader).resultHandler.onError(error);
                }
            } else {
                RetryGetTask task = new RetryGetTask(this.request, this.listener, this.retryPolicy, this.owner);
                this.owner.scheduler.schedule(task, retryDelay);
            }
        }
    }
}
