/*
 * Builds and connects a new GoogleApiClient on each Observable subscription and hands the
 * connected client to the subclass's emit method. subscribe creates one ConnectionCallbacks object
 * and registers it as both the connection and the failure listener. It builds the client from the
 * stored API list and stores the client in the callbacks before calling connect, so onConnected
 * can pass it to emit. A connection failure or suspension becomes onError, and disposing the
 * subscription runs onClientReady and then disconnects the client.
 */
package apiclient;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import errors.IllegalStateFailure;

import io.reactivex.functions.Action;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.List;

/**
 * google api client  connection 을 위한 기본 클래스
 */
public abstract class BaseApiSingle<T> implements ObservableOnSubscribe<T> {
    /**
     * Each entry is added to the builder of every client that subscribe creates.
     */
    public final List<Api> apis;
    public final Context context;

    public BaseApiSingle(ClientContext clientContext, Api... ops) {
        this.context = clientContext.context;
        this.apis = Arrays.asList(ops);
    }

    /**
     * Runs from the dispose action just before disconnect; it is empty here, so subclasses may
     * override it to act on the client before it is disconnected.
     */
    public void onClientReady(GoogleApiClient client) {}

    /**
     * Called once the client connects. Exceptions thrown here are passed to emitter.onError,
     * guarded by emitter.isDisposed().
     */
    public abstract void emit(GoogleApiClient client, ObservableEmitter<? super T> emitter);

    @Override
    public final void subscribe(final ObservableEmitter<T> emitter) {
        // google api client 연결 콜백
        ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(emitter);
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.context);
        for (Api api : apis) {
            builder.addApi(api);
        }
        builder.addConnectionCallbacks(connectionCallbacks);
        builder.addOnConnectionFailedListener(connectionCallbacks);
        final GoogleApiClient apiClient = builder.build();
        // Must be assigned before connect(), because onConnected reads this field to hand the
        // client to emit; a callback arriving earlier would pass emit a null client.
        connectionCallbacks.client = apiClient;

        // A throw from connect() is reported through onError unless the emitter is already
        // disposed; the dispose action below is still installed afterwards.
        try {
            apiClient.connect();
        } catch (Throwable th) {
            if(!emitter.isDisposed()) {
                emitter.onError(th);
            }
        }

        // Disposing runs onClientReady and then disconnect on the client captured above, so the
        // client's lifetime ends with the subscription.
        emitter.setDisposable(io.reactivex.disposables.Disposables.fromAction(new Action() {
            @Override
            public void run() {
                GoogleApiClient client = apiClient;
                onClientReady(client);
                client.disconnect();
            }
        }));
    }

    /**
     * Bridges one client's connection events to one subscription's emitter; a single instance
     * serves both the success and the failure listener roles.
     */
    public final class ConnectionCallbacks implements
            GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener {
        public final ObservableEmitter<? super T> emitter;
        public GoogleApiClient client;

        public ConnectionCallbacks(ObservableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        final public void onConnected(Bundle bundle) {
            try {
                // Any throw from the subclass's emit is caught and turned into onError, matching
                // the contract documented on emit.
                BaseApiSingle.this.emit(this.client,this.emitter);
            } catch (Throwable th) {
                if(!this.emitter.isDisposed()) {
                    this.emitter.onError(th);
                }
            }

        }

        @Override
        public final void onConnectionSuspended(int i) {
            // Suspension is treated as terminal: the emitter errors with ConnectionException and
            // no reconnect is started from this callback.
            ObservableEmitter emitter = this.emitter;
            if (!emitter.isDisposed()) {
                emitter.onError(new ConnectionException());
            }

        }

        @Override
        public final void onConnectionFailed(ConnectionResult connectionResult) {
            // The ConnectionResult is not forwarded; subscribers only receive this fixed message.
            ObservableEmitter emitter = this.emitter;
            if (!emitter.isDisposed()) {
                emitter.onError(new IllegalStateFailure("Error connecting to GoogleApiClient."));
            }

        }

    }
}
