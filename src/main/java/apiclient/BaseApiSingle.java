package apiclient;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.widget.o0_2;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import api.dispatch.ApiClientImpl;
import api.dispatch.ProfileStateMapper;

import availability.ApiAvailability;

import googleapi.LocationFeature;
import googleapi.RequestExecutor;

import errors.IllegalStateFailure;

import io.reactivex.functions.Action;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import signin.SignIn;
import signin.SignInClientBuilder;
import signin.SignInOptions;

import text.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * google api client  connection 을 위한 기본 클래스
 */
public abstract class BaseApiSingle<T> implements ObservableOnSubscribe<T> {
    public final List<LocationFeature<Object>> apis;
    public final Context context;

    @SafeVarargs
    public BaseApiSingle(ClientContext clientContext, LocationFeature<Object>... ops) {
        this.context = clientContext.context;
        this.apis = Arrays.asList(ops);
    }

    /**
     * Hook run just before the client is disconnected. The default does nothing.
     */
    public void onClientReady(RequestExecutor client) {}

    /**
     * Called once the client connects. Exceptions thrown here are passed to emitter.onError,
     * guarded by emitter.isDisposed().
     */
    public abstract void emit(RequestExecutor client, ObservableEmitter<? super T> emitter);

    @Override
    public final void subscribe(final ObservableEmitter<T> emitter) {
        // google api client 연결 콜백
        ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(emitter);
        Context context = this.context;
        Set scopes = new HashSet<>();
        Set allScopes = new HashSet<>();
        ArrayMap optionalApiSettings = new ArrayMap<>();
        Map apiOptions = new ArrayMap<>();
        ApiAvailability availability = ApiAvailability.INSTANCE;
        SignInClientBuilder signInClientBuilder = SignIn.CLIENT_BUILDER;
        ArrayList connectionListeners = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        for (LocationFeature<Object> api : apis) {
            Preconditions.checkNotNull(api, "Api must not be null");
            apiOptions.put(api, null);
            Preconditions.checkNotNull(api.clientBuilder, "Base client builder must not be null");
            // No API contributes scopes, so scopes and allScopes stay equal and the scope check
            // below never throws.
            List impliedScopes = Collections.emptyList();
            allScopes.addAll(impliedScopes);
            scopes.addAll(impliedScopes);
        }
        connectionListeners.add(connectionCallbacks);
        failedListeners.add(connectionCallbacks);
        Preconditions.checkArgument(!apiOptions.isEmpty(), "must call addApi() to add at least one API");
        SignInOptions defaultSignInOptions = SignInOptions.DEFAULT;
        LocationFeature signInApi = SignIn.API;
        // Options are stored as null for every API, so the default is used only when SignIn.API is
        // not among apis.
        SignInOptions signInOptions = apiOptions.containsKey(signInApi) ? (SignInOptions) apiOptions.get(signInApi) : defaultSignInOptions;
        com.google.android.gms.common.internal.c_2 clientSettings = new com.google.android.gms.common.internal.c_2(null, scopes,
                optionalApiSettings, packageName, className, signInOptions);
        Map settingsByApi = clientSettings.d;
        ArrayMap optionalApis = new ArrayMap<>();
        ArrayMap clients = new ArrayMap<>();
        ArrayList apiCallbacks = new ArrayList<>();
        LocationFeature signInProvider = null;
        for (LocationFeature api : (Set<LocationFeature>) apiOptions.keySet()) {
            Object options = apiOptions.get(api);
            boolean isOptional = settingsByApi.get(api) != null;
            optionalApis.put(api, isOptional);
            ProfileStateMapper callbacks = new ProfileStateMapper(api, isOptional);
            apiCallbacks.add(callbacks);
            LocationFeature.ClientBuilder clientBuilder = api.clientBuilder;
            Preconditions.checkNotNull(clientBuilder);
            LocationFeature.Client client = clientBuilder.buildClient(context, mainLooper, clientSettings, options, callbacks, callbacks);
            clients.put(api.clientKey, client);
            // At most one API may provide sign-in. A second one throws IllegalStateException
            // naming both.
            if (client.providesSignIn()) {
                if (signInProvider != null) {
                    throw new IllegalStateException(o0_2.e(api.name, " cannot be used with ", signInProvider.name));
                }
                signInProvider = api;
            }
        }
        if (signInProvider != null) {
            boolean sameScopes = scopes.equals(allScopes);
            String providerName = signInProvider.name;
            if (!sameScopes) {
                throw new IllegalStateException(Strings.concat("Must not set scopes in GoogleApiClient.Builder when using ", providerName,
                        ". Set account in GoogleSignInOptions.Builder instead."));
            }
        }
        int signInMode = ApiClientImpl.selectSignInMode((Collection) clients.values(), true);
        final ApiClientImpl apiClient = new ApiClientImpl(context, new ReentrantLock(), mainLooper, clientSettings, availability,
                signInClientBuilder, optionalApis, connectionListeners, failedListeners, clients, -1, signInMode, apiCallbacks);
        Set allClients = RequestExecutor.ALL_CLIENTS;
        // ALL_CLIENTS is shared static state, so it is updated under its own lock.
        synchronized (allClients) {
            allClients.add(apiClient);
        }
        // Set before connect() so that onConnected can pass the client to emit.
        connectionCallbacks.client = apiClient;

        try {
            apiClient.connect();
        } catch (Throwable th) {
            if(!emitter.isDisposed()) {
                emitter.onError(th);
            }
        }

        emitter.setDisposable(io.reactivex.disposables.Disposables.fromAction(new Action() {
            @Override
            public void run() {
                // onClientReady runs before disconnect(), so the hook still sees the client before
                // it is torn down.
                RequestExecutor client = apiClient;
                onClientReady(client);
                client.disconnect();
            }
        }));
    }

    /**
     * One object serves as both the connected and the failed listener. Every outcome except a
     * connection ends in onError.
     */
    public final class ConnectionCallbacks implements
            RequestExecutor.ConnectionListener,
            RequestExecutor.ConnectionFailedListener {
        public final ObservableEmitter<? super T> emitter;
        public RequestExecutor client;

        public ConnectionCallbacks(ObservableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        final public void onConnected(Bundle bundle) {
            try {
                BaseApiSingle.this.emit(this.client,this.emitter);
            } catch (Throwable th) {
                if(!this.emitter.isDisposed()) {
                    this.emitter.onError(th);
                }
            }

        }

        @Override
        public final void onConnectionSuspended(int i) {
            // A suspension is reported as a ConnectionException with no reconnect wait.
            ObservableEmitter emitter = this.emitter;
            if (!emitter.isDisposed()) {
                emitter.onError(new ConnectionException());
            }

        }

        @Override
        public final void onConnectionFailed(ConnectionResult connectionResult) {
            ObservableEmitter emitter = this.emitter;
            if (!emitter.isDisposed()) {
                emitter.onError(new IllegalStateFailure("Error connecting to GoogleApiClient."));
            }

        }

    }
}
