/*
 * Emits the connected GoogleApiClient itself as the only item and never completes, so the client
 * stays connected until the subscriber disposes.
 */
package apiclient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.ObservableEmitter;

/**
 * google api 가 연결된 RequestExecutor 를 emit 하도록.
 */
public final class ClientSingle extends BaseApiSingle<GoogleApiClient> {

    public ClientSingle(ClientContext clientContext, Api[] ops) {
        super(clientContext, ops);
    }

    @Override
    public void emit(GoogleApiClient client, ObservableEmitter<? super GoogleApiClient> emitter) {
        if(!emitter.isDisposed()) {
            emitter.onNext(client);
        }
    }
}
