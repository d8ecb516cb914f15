package pharmacy.ui.callbacks

import android.location.Location
import app.di5.Option
import io.reactivex.Observable
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import kotlin.jvm.internal.Lambda
import app.permissions.Permission

internal class LocationPermissionResultHandler(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : Lambda<Observable<Option<Location>>>(1), (Permission) -> Observable<Option<Location>> {

    /**
     * Granted runs the location request, and denial yields no location, so callers always get
     * a value.
     */
    override fun invoke(permission: Permission): Observable<Option<Location>> {
        return if (permission.granted) {
            fragment.requestLocation()
        } else {
            // A denial without rationale means the system will not ask again, so it is stored.
            if (!permission.shouldShowRationale) {
                // Remember that the user denied the location permission for good
                fragment.preferenceManager.sharedPreferences.edit().putBoolean("hasDeniedLocationPermission", true).apply()
            }
            Observable.just(Option.None)
        }
    }
}
