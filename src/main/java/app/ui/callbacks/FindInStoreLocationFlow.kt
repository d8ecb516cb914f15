package app.ui.callbacks

import app.pharmacy.refill.KotlinFunctionAdapter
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
import locationconfig.ProviderConfiguration
import locationprovider.ObservableFactory
import locationprovider.ProviderContext
import locationretry.LocationRetryPredicate
import locationupdates.LocationUpdatesSource

/**
 * Maps a location settings check to a result stream. Every branch returns a value, including on
 * failure.
 */
class FindInStoreLocationFlow(private val fragment: FindInStoreFragment) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(param: Any?): Any {
        val result = param as LocationSettingsResult
        val status = result.status
        return when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                // Settings are satisfied, so any earlier record of a denied permission is cleared
                // before requesting updates.
                fragment.preferences.sharedPreferences.edit().putBoolean("hasDeniedLocationPermission", false).apply()
                val locationRequest = FindInStoreFragment.createLocationRequest()
                val activity = fragment.activity
                val configBuilder = ProviderConfiguration.Builder()
                // Retry is requested here and checked again on the provider context at 403.
                configBuilder.retryEnabled = true
                val providerContext = ProviderContext(activity, ProviderConfiguration(configBuilder))
                val observableFactory = ObservableFactory(providerContext)
                var updates: Observable<Location> = Observable.create(LocationUpdatesSource(providerContext, locationRequest))
                if (observableFactory.providerContext.retryEnabled) {
                    updates = updates.retry(LocationRetryPredicate())
                }
                // The count is used only when it lies between 1 and Int.MAX_VALUE - 1. Zero,
                // negatives and MAX_VALUE leave the stream as built.
                val numUpdates = locationRequest.numUpdates
                val scheduled = androidx.appcompat.widget.k_2.z(
                    (if (numUpdates > 0 && numUpdates < Int.MAX_VALUE) updates.R(numUpdates) else updates)
                        .T(TimeUnit.SECONDS, Observable.just(Location(""))),
                    fragment.appRepository
                )
                (scheduled.map(KotlinFunctionAdapter(LocationConverter, 24))).onErrorReturn(
                    ResultMapper(IgnoreThrowableLambda, 3)
                )
            }
            // The user must change a setting. The resolution is launched through the fragment's
            // registration, whose callback receives the outcome.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    val pendingIntent = status.resolution
                    // A status without a resolution launches nothing and still returns None.
                    pendingIntent?.let {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(it.intentSender).setFillInIntent(Intent()).build()
                        fragment.registration.launch(intentSenderRequest)
                    }
                    // The outcome never flows through this stream, so None is returned right away.
                    Observable.just(Option.None)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // A failed send is treated like no resolution.
                    Observable.just(Option.None)
                }
            }
            else -> {
                // Other status codes give an empty result.
                Observable.just(Option.None)
            }
        }
    }
}
