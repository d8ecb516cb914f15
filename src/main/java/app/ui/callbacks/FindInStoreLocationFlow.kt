/*
 * Turns a location settings check result into a stream of optional device locations for the
 * find-in-store screen. On SUCCESS it clears the stored denied-permission flag and subscribes to
 * location updates built from the fragment's location request. On RESOLUTION_REQUIRED it launches
 * the resolution intent through the fragment's activity result registration and emits None. Any
 * other status emits None right away.
 */
package app.ui.callbacks

import android.content.Intent
import android.content.IntentSender
import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import app.di5.Option
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration

class FindInStoreLocationFlow(private val fragment: FindInStoreFragment) : Lambda<Observable<Option<Location>>>(1), Function1<LocationSettingsResult, Observable<Option<Location>>> {
    override fun invoke(param: LocationSettingsResult): Observable<Option<Location>> {
        val result = param
        val status = result.status
        return when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                // Reaching SUCCESS resets the saved denied-permission flag. apply writes it
                // asynchronously.
                fragment.preferences.sharedPreferences.edit().putBoolean("hasDeniedLocationPermission", false).apply()
                val locationRequest = fragment.createLocationRequest()
                val activity = fragment.activity
                val configBuilder = ReactiveLocationProviderConfiguration.builder()
                // The updates are retried when the connection to the location service is suspended.
                configBuilder.setRetryOnConnectionSuspended(true)
                val updates: Observable<Location> = ReactiveLocationProvider(activity, configBuilder.build()).getUpdatedLocation(locationRequest)
                // A numUpdates from 1 to Int.MAX_VALUE - 1 caps the stream with take, so a value
                // of 1 emits one location and then completes. Other values leave the stream
                // unbounded. If 10 seconds pass without a new location, the stream switches to one
                // placeholder Location with an empty provider.
                val numUpdates = locationRequest.numUpdates
                val scheduled = androidx.appcompat.widget.k_2.z(
                    (if (numUpdates > 0 && numUpdates < Int.MAX_VALUE) updates.take(numUpdates.toLong()) else updates)
                        .timeout(10, TimeUnit.SECONDS, Observable.just(Location(""))),
                    SchedulerProvider()
                )
                // Each location is wrapped by LocationConverter. An error anywhere in the chain
                // ends the stream with one fallback value made from the throwable, so the error
                // does not propagate.
                @Suppress("UNCHECKED_CAST")
                scheduled.map { LocationConverter(it) as Option<Location> }.onErrorReturn(
                    ResultMapper<Throwable, Option<Location>>({ IgnoreThrowableLambda(it) as Option<Location> }, 3)
                )
            }
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    val pendingIntent = status.resolution
                    // A null resolution skips the launch but still emits None.
                    pendingIntent?.let {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(it.intentSender).setFillInIntent(Intent()).build()
                        fragment.registration.launch(intentSenderRequest)
                    }
                    // The caller gets None here because the outcome arrives later through the
                    // registration, not through this stream.
                    Observable.just(Option.None)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // A failure to send the intent is swallowed and also yields None.
                    Observable.just(Option.None)
                }
            }
            else -> {
                // Any other status code emits None without requesting updates.
                Observable.just(Option.None)
            }
        }
    }
}
