package pharmacy.ui.callbacks

import androidx.activity.f_2
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import kotlin.jvm.internal.Lambda
import location.LocationResult
import permissions.Permission

internal class LocationPermissionResultHandler(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : Lambda<Any>(1), (Permission) -> Any {

    /**
     * Granted runs the location request, and denial yields PermissionDenied, so callers always get
     * a value.
     */
    override fun invoke(permission: Permission): Any {
        return if (permission.granted) {
            fragment.requestLocation()
        } else {
            // A denial without rationale means the system will not ask again, so it is stored.
            if (!permission.shouldShowRationale) {
                // Remember that the user denied the location permission for good
                f_2.d(fragment.preferenceManager.preferences, "hasDeniedLocationPermission", true)
            }
            io.reactivex.Observable.just(LocationResult.PermissionDenied)
        }
    }
}
