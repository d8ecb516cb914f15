/*
 * Requests fused location updates through a Google API client and pushes each Location into an
 * RxJava emitter. emit builds a listener around the emitter, stores it in the listener field and
 * registers it on the calling thread's looper. onClientReady unregisters whatever listener that
 * field holds. The listener reaches the emitter only through a weak reference.
 */
package location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import apiclient.AbstractApiSingle;
import apiclient.ClientContext;

import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

public final class LocationUpdatesObservable extends AbstractApiSingle<Location> {
    public final LocationRequest request;
    /**
     * Shared state between emit and onClientReady; each emit overwrites it.
     */
    public WeakLocationListener listener;

    public LocationUpdatesObservable(ClientContext clientContext, LocationRequest locationRequest) {
        // LocationServices.API is the only API handed to the superclass for the client.
        super(clientContext, new Api[]{LocationServices.API});
        this.request = locationRequest;
    }

    @Override
    public final void emit(GoogleApiClient requestExecutor, ObservableEmitter<? super Location> emitter) {
        // A fresh wrapper per emit, so the registered listener never keeps the emitter strongly
        // reachable.
        WeakLocationListener locationListener = new WeakLocationListener(emitter);
        this.listener = locationListener;
        // fails when the calling thread has no looper
        LocationServices.FusedLocationApi.requestLocationUpdates(
                requestExecutor, this.request, locationListener, Looper.myLooper());
    }

    @Override
    public final void onClientReady(GoogleApiClient requestExecutor) {
        // Does nothing unless the client is connected. It removes the listener from the most
        // recent emit, or null if emit never ran.
        if (requestExecutor.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(requestExecutor, this.listener);
        }
    }

    public static final class WeakLocationListener
            implements LocationListener {
        public final WeakReference<ObservableEmitter<? super Location>> emitterRef;

        public WeakLocationListener(ObservableEmitter<? super Location> emitter) {
            this.emitterRef = new WeakReference<>(emitter);
        }

        @Override
        public final void onLocationChanged(Location location) {
            // Null once the emitter has been garbage collected; the location is then dropped.
            ObservableEmitter<? super Location> emitter = this.emitterRef.get();
            // only forwards while the emitter is still reachable and active
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(location);
            }
        }
    }
}
