/*
 * Turns a location settings check into an Observable of optional locations. On SUCCESS it resets
 * the stored denial flag and streams location updates from the fragment's location request,
 * retrying on suspended connections, capping the count and falling back after a five second
 * timeout. On RESOLUTION_REQUIRED it launches the resolution through the fragment's registration
 * launcher, and every status other than SUCCESS emits a single None.
 */
package pharmacy.ui.callbacks

import android.content.Intent
import android.content.IntentSender
import android.location.Location
import androidx.activity.result.IntentSenderRequest
import app.rx.applySchedulers
import app.di5.Option
import app.mapping.toOptional
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import io.reactivex.Observable
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration as LocationProviderConfig
import pl.charmas.android.reactivelocation2.observables.location.LocationUpdatesObservableOnSubscribe
import pl.charmas.android.reactivelocation2.observables.ObservableContext as ClientContext
import pl.charmas.android.reactivelocation2.observables.ObservableFactory as ContextHolder
import shared.ConnectionSuspendedPredicate as ConnectionRetryPredicate
import java.util.concurrent.TimeUnit

class LocationSettingsHandler(private val fragment: PharmacyVerificationStepTwoSearchFragment) :
    Function1<LocationSettingsResult, Observable<out Option<Location>>> {
    override fun invoke(settingsResult: LocationSettingsResult): Observable<out Option<Location>> {
        val status = settingsResult.status
        return when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                val locationSharedPrefs = fragment.sharedPrefsLazy.value
                // A SUCCESS status means the location settings are satisfied, so
                // hasDeniedLocationPermission is reset to false; apply writes the value without
                // blocking.
                locationSharedPrefs.sharedPreferences.edit().putBoolean(
                    "hasDeniedLocationPermission",
                    false
                ).apply()

                val request = PharmacyVerificationStepTwoSearchFragment.createLocationRequest()
                val configBuilder = LocationProviderConfig.Builder()
                configBuilder.setRetryOnConnectionSuspended(true)
                val config = configBuilder.build()
                val clientContext = ClientContext(fragment.activity, config)
                val contextHolder = ContextHolder(clientContext)
                var locationUpdates = LocationUpdatesObservableOnSubscribe.createObservable(clientContext, contextHolder, request)
                // Retry the updates when the configuration enables it
                if (config.isRetryOnConnectionSuspended) {
                    locationUpdates = locationUpdates.retry(ConnectionRetryPredicate())
                }
                val numUpdates = request.numUpdates
                // The take is only added for a finite positive count. For example, numUpdates 1
                // emits one location and then completes, while 0 or Int.MAX_VALUE leaves the
                // stream without a cap.
                val limitedUpdates = if (numUpdates > 0 && numUpdates < Int.MAX_VALUE) {
                    locationUpdates.take(numUpdates.toLong())
                } else {
                    locationUpdates
                }
                // If the stream stays silent for five seconds, it switches to a single blank
                // Location instead of failing with a timeout error.
                val result = limitedUpdates.timeout(5, TimeUnit.SECONDS, Observable.just(Location("")))
                    .applySchedulers(fragment.schedulerProviderLazy.value)
                result
                    .map { it.toOptional() }
                    .onErrorReturn { Option.None }
            }
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    status.resolution?.let { intent ->
                        val intentSender = intent.intentSender
                        fragment.registration.launch(
                            IntentSenderRequest.Builder(intentSender).setFillInIntent(Intent()).build()
                        )
                    }
                    // None is emitted at once whether or not a resolution intent existed. No
                    // location is fetched here after the user resolves the settings.
                    Observable.just(Option.None)
                } catch (e: IntentSender.SendIntentException) {
                    Observable.just(Option.None)
                }
            }
            else -> Observable.just(Option.None)
        }
    }
}
