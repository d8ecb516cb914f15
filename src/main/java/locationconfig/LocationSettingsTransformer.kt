package locationconfig

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import pl.charmas.android.reactivelocation2.observables.PendingResultObservableOnSubscribe

/** Checks the device's location settings against a request, once the location client is connected. */
class LocationSettingsTransformer(private val request: LocationSettingsRequest) : Function<GoogleApiClient, Observable<LocationSettingsResult>> {
    override fun apply(client: GoogleApiClient): Observable<LocationSettingsResult> =
        Observable.create(PendingResultObservableOnSubscribe(LocationServices.SettingsApi.checkLocationSettings(client, request)))
}
