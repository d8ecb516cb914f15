package location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;

import operations.LocationRequestOperation;
import operations.RequestOperation;

import ads.factory.AdFactory;
import ads.factory.LocationChangeListener;

import api.dispatch.ListenerHolder;

import apiclient.AbstractApiSingle;
import apiclient.ClientContext;

import client.LocationFeature;
import client.RequestExecutor;

import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

/**
 * Each emit call registers a new listener for the LocationRequest given at construction.
 */
public final class LocationUpdatesObservable extends AbstractApiSingle<Location> {
    public final LocationRequest request;
    public WeakLocationListener listener;

    public LocationUpdatesObservable(ClientContext clientContext, LocationRequest locationRequest) {
        super(clientContext, new LocationFeature[]{AdFactory.createLoader});
        this.request = locationRequest;
    }

    @Override
    public final void emit(RequestExecutor requestExecutor, ObservableEmitter<? super Location> emitter) {
        WeakLocationListener locationListener = new WeakLocationListener(emitter);
        // Kept in a field so that onClientReady can hand the same listener to RequestOperation. A
        // later emit replaces it.
        this.listener = locationListener;
        // null check on the location services API
        AdFactory.defaultLoader.getClass();
        Looper looper = Looper.myLooper();
        // fails when the calling thread has no looper
        Preconditions.checkNotNull(looper, "invalid null looper");
        ListenerHolder listenerHolder = new ListenerHolder<>(
                looper, locationListener, LocationChangeListener.class.getSimpleName());
        LocationRequestOperation locationRequestOperation = new LocationRequestOperation(
                requestExecutor, listenerHolder, this.request);
        requestExecutor.execute(locationRequestOperation);
    }

    @Override
    public final void onClientReady(RequestExecutor requestExecutor) {
        // Does nothing unless the executor is ready. It uses the listener from the most recent
        // emit, or null if emit never ran.
        if (requestExecutor.isReady()) {
            // null check on the location services API
            AdFactory.defaultLoader.getClass();
            RequestOperation requestOperation = new RequestOperation(requestExecutor, this.listener);
            requestExecutor.execute(requestOperation);
        }
    }

    public static final class WeakLocationListener
            implements LocationChangeListener {
        /**
         * Held weakly so this listener does not keep the emitter reachable. Once the emitter is
         * collected, updates are dropped without error.
         */
        public final WeakReference<ObservableEmitter<? super Location>> emitterRef;

        public WeakLocationListener(ObservableEmitter<? super Location> emitter) {
            this.emitterRef = new WeakReference<>(emitter);
        }

        @Override
        public final void onLocationChanged(Location location) {
            ObservableEmitter<? super Location> emitter = this.emitterRef.get();
            // only forwards while the emitter is still reachable and active
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(location);
            }
        }
    }
}
