package apiclient;

import googleapi.LocationFeature;
import googleapi.RequestExecutor;

import io.reactivex.ObservableEmitter;

/**
 * google api 가 연결된 RequestExecutor 를 emit 하도록.
 */
public final class ClientSingle extends BaseApiSingle<RequestExecutor> {

    public ClientSingle(ClientContext clientContext, LocationFeature[] ops) {
        super(clientContext, ops);
    }

    @Override
    public void emit(RequestExecutor client, ObservableEmitter<? super RequestExecutor> emitter) {
        if(!emitter.isDisposed()) {
            emitter.onNext(client);
        }
    }
}
