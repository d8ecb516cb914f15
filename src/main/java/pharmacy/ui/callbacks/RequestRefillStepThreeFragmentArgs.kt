/*
 * Holds the arguments for refill request step three and rebuilds them from a navigation Bundle.
 * fromBundle requires prescriptionsList and pharmacyStore to be present and non-null. The account
 * type, pickup slot and pickup time are optional and may be null, and daysToHold defaults to 0. A
 * required key that is missing or null throws IllegalArgumentException, and a declared type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription
import java.io.Serializable

/**
 * Because this data class holds an Array, equals and hashCode compare prescriptionsList by
 * reference: two instances with equal prescriptions in different arrays are not equal.
 */
data class RequestRefillStepThreeFragmentArgs(
    val prescriptionsList: Array<Prescription>,
    val pharmacyStore: PharmacyStore,
    val currentAccountType: DRxAccountType?,
    val pickupSlot: PickupDate?,
    val pickupTime: PickupTimeInfo?,
    val daysToHold: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestRefillStepThreeFragmentArgs {
            // The class loader is set before any read so that custom Parcelable values in the
            // bundle can be rebuilt as this app's classes.
            bundle.setClassLoader(RequestRefillStepThreeFragmentArgs::class.java.classLoader)
            val __prescriptions : Array<Prescription>
            if (bundle.containsKey("prescriptionsList")) {
                val __array = bundle.getParcelableArray("prescriptionsList")
                if (__array != null) {
                    // Each element is cast to Prescription, and an element of any other type
                    // throws ClassCastException instead of being skipped. An empty array is
                    // accepted and gives an empty array.
                    __prescriptions = __array.map { __element -> __element as Prescription }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"prescriptionsList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prescriptionsList\" is missing and does not have an android:defaultValue")
            }
            val __pharmacyStore : PharmacyStore
            if (bundle.containsKey("pharmacyStore")) {
                // This check looks at the declared class, not the stored value, so it succeeds or
                // fails the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java) || Serializable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
                    // A key that is present but holds null is rejected here with its own message,
                    // separate from the missing-key error below.
                    __pharmacyStore = bundle.get("pharmacyStore") as PharmacyStore?
                        ?: throw IllegalArgumentException("Argument \"pharmacyStore\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PharmacyStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pharmacyStore\" is missing and does not have an android:defaultValue")
            }
            // A missing daysToHold gives 0. Bundle.getInt also returns 0 if the stored value is
            // not an Int.
            val daysToHold = if (bundle.containsKey("daysToHold")) bundle.getInt("daysToHold") else 0
            // The three optional arguments are built inline in constructor order. A missing key
            // gives null, and a present key holding null also passes null through.
            return RequestRefillStepThreeFragmentArgs(__prescriptions, __pharmacyStore, if (bundle.containsKey("currentAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) || Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                    // Unlike pharmacyStore, a stored null is accepted here. A stored value of
                    // another type makes the cast throw ClassCastException.
                    bundle.get("currentAccountType") as DRxAccountType?
                } else {
                    throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }, if (bundle.containsKey("pickupSlot")) {
                if (Parcelable::class.java.isAssignableFrom(PickupDate::class.java) || Serializable::class.java.isAssignableFrom(PickupDate::class.java)) {
                    bundle.get("pickupSlot") as PickupDate?
                } else {
                    throw UnsupportedOperationException(PickupDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }, if (bundle.containsKey("pickupTime")) {
                if (Parcelable::class.java.isAssignableFrom(PickupTimeInfo::class.java) || Serializable::class.java.isAssignableFrom(PickupTimeInfo::class.java)) {
                    bundle.get("pickupTime") as PickupTimeInfo?
                } else {
                    throw UnsupportedOperationException(PickupTimeInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }, daysToHold)
        }
    }
}
