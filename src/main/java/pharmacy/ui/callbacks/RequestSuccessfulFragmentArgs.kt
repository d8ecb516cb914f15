/*
 * Holds the request-successful screen's arguments and rebuilds them from a navigation Bundle
 * through fromBundle. Four keys are required and must be non-null: estimatedPickupDate,
 * pharmacyStore, prescriptionsList and confirmFillPrescriptionsList. A missing key or a null value
 * for any of these throws IllegalArgumentException. When their keys are absent,
 * currentAccountType, pickupSlot and pickupTime become null and daysToHold becomes 0.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.ConfirmFillPrescription
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription
import java.io.Serializable

/**
 * The defaults match fromBundle's fallbacks, so giving only the four required values equals
 * reading a Bundle that lacks the optional keys.
 */
data class RequestSuccessfulFragmentArgs(
	val estimatedPickupDate: String,
	val pharmacyStore: PharmacyStore,
	val prescriptionsList: Array<Prescription>,
	val confirmFillPrescriptionsList: Array<ConfirmFillPrescription>,
	val currentAccountType: DRxAccountType? = null,
    val pickupSlot: PickupDate? = null,
    val pickupTime: PickupTimeInfo? = null,
	val daysToHold: Int = 0
) : NavArgs {
	companion object {
		@JvmStatic
		@Suppress("DEPRECATION")
		fun fromBundle(bundle: Bundle): RequestSuccessfulFragmentArgs {
			// The class loader is set before any read so the Bundle can unmarshal the app's own
			// classes stored in it.
			bundle.classLoader = RequestSuccessfulFragmentArgs::class.java.classLoader
			val __estimatedPickupDate : String?
			if (bundle.containsKey("estimatedPickupDate")) {
				__estimatedPickupDate = bundle.getString("estimatedPickupDate")
				if (__estimatedPickupDate == null) {
					throw IllegalArgumentException("Argument \"estimatedPickupDate\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"estimatedPickupDate\" is missing and does not have an android:defaultValue")
			}
			val __pharmacyStore : PharmacyStore?
			if (bundle.containsKey("pharmacyStore")) {
				if (!Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java) &&
						!Serializable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
					throw UnsupportedOperationException(PharmacyStore::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// The untyped get is cast, so a value of another type here throws
				// ClassCastException rather than IllegalArgumentException.
				__pharmacyStore = bundle.get("pharmacyStore") as PharmacyStore?
				if (__pharmacyStore == null) {
					throw IllegalArgumentException("Argument \"pharmacyStore\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"pharmacyStore\" is missing and does not have an android:defaultValue")
			}
			val __currentAccountType : DRxAccountType?
			if (bundle.containsKey("currentAccountType")) {
				// Unlike the required keys, a present key holding null is accepted here, because
				// the nullable cast simply yields null.
				if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) ||
						Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
					__currentAccountType = bundle.get("currentAccountType") as DRxAccountType?
				} else {
					throw UnsupportedOperationException(DRxAccountType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__currentAccountType = null
			}
			val __prescriptionsList : Array<Prescription>?
			if (bundle.containsKey("prescriptionsList")) {
				val parcelablePrescriptionsList=bundle.getParcelableArray("prescriptionsList")
				// Each Parcelable element is cast to Prescription and copied into a typed array.
				// An empty array passes, a stored null trips the check below, and a wrong element
				// type throws ClassCastException.
				__prescriptionsList = parcelablePrescriptionsList?.map { it as Prescription }?.toTypedArray()
				if (__prescriptionsList == null) {
					throw IllegalArgumentException("Argument \"prescriptionsList\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"prescriptionsList\" is missing and does not have an android:defaultValue")
			}
			val __confirmFillPrescriptionsList : Array<ConfirmFillPrescription>?
			if (bundle.containsKey("confirmFillPrescriptionsList")) {
				val parcelableConfirmFillPrescriptionsList=bundle.getParcelableArray("confirmFillPrescriptionsList")
				__confirmFillPrescriptionsList = parcelableConfirmFillPrescriptionsList?.map { it as ConfirmFillPrescription }?.toTypedArray()
				if (__confirmFillPrescriptionsList == null) {
					throw IllegalArgumentException("Argument \"confirmFillPrescriptionsList\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"confirmFillPrescriptionsList\" is missing and does not have an android:defaultValue")
			}
            // pickupSlot and pickupTime follow the currentAccountType pattern: they are null when
            // absent or stored as null.
            val __pickupSlot: PickupDate?
            if (bundle.containsKey("pickupSlot")) {
                if (Parcelable::class.java.isAssignableFrom(PickupDate::class.java) || Serializable::class.java.isAssignableFrom(
                        PickupDate::class.java
                    )
                ) {
                    __pickupSlot = bundle.get("pickupSlot") as PickupDate?
                } else {
                    throw UnsupportedOperationException(
                        PickupDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __pickupSlot = null
            }
			val __pickupTime: PickupTimeInfo?
			if (bundle.containsKey("pickupTime")) {
				if (Parcelable::class.java.isAssignableFrom(PickupTimeInfo::class.java) || Serializable::class.java.isAssignableFrom(
						PickupTimeInfo::class.java
					)
				) {
					__pickupTime = bundle.get("pickupTime") as PickupTimeInfo?
				} else {
					throw UnsupportedOperationException(
							PickupTimeInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
					)
				}
			} else {
				__pickupTime = null
			}

			val __daysToHold : Int
			// Bundle.getInt also returns 0 when the key holds a non-int value, so such a value is
			// not reported.
			if(bundle.containsKey("daysToHold")){
				__daysToHold  =bundle.getInt("daysToHold")
			}
			else{
				__daysToHold = 0
			}
			// Values go in by position in declaration order, which differs from the read order:
			// currentAccountType goes fifth, after the two lists.
			return RequestSuccessfulFragmentArgs(__estimatedPickupDate, __pharmacyStore, __prescriptionsList, __confirmFillPrescriptionsList, __currentAccountType, __pickupSlot,__pickupTime, __daysToHold)
		}
	}
}
