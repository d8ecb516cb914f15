/*
 * Rebuilds the refill-confirmation screen's navigation arguments from a Bundle and gives them
 * value semantics. fromBundle reads four required entries and fails on a missing key or a null
 * value. It also reads four optional entries, which default to null or, for daysToHold, to 0.
 * Array properties are compared, hashed and printed element by element.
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
 * For the arrays, property names differ from bundle keys: prescriptions is read from
 * "prescriptionsList" and confirmFillPrescriptions from "confirmFillPrescriptionsList".
 */
class RequestRefillConfirmationFragmentArgs(
    val estimatedPickupDate: String,
    val pharmacyStore: PharmacyStore,
    val prescriptions: Array<Prescription>,
    val confirmFillPrescriptions: Array<ConfirmFillPrescription>,
    val currentAccountType: DRxAccountType?,
    val pickupSlot: PickupDate?,
    val pickupTime: PickupTimeInfo?,
    val daysToHold: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestRefillConfirmationFragmentArgs {
            // The bundle's class loader is set to this class's loader before any read, so the
            // app's own Parcelable and Serializable model classes can be resolved when the bundle
            // is unparcelled.
            bundle.classLoader = RequestRefillConfirmationFragmentArgs::class.java.classLoader
            // A missing required key fails here through require with IllegalArgumentException; a
            // present key holding null fails in the requireNotNull that follows, also with
            // IllegalArgumentException.
            require(bundle.containsKey("estimatedPickupDate")) {
                "Required argument \"estimatedPickupDate\" is missing and does not have an android:defaultValue"
            }
            val string = bundle.getString("estimatedPickupDate")
            requireNotNull(string) {
                "Argument \"estimatedPickupDate\" is marked as non-null but was passed a null value."
            }
            require(bundle.containsKey("pharmacyStore")) {
                "Required argument \"pharmacyStore\" is missing and does not have an android:defaultValue"
            }
            // Guards the untyped bundle.get read: a type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException instead of being cast.
            if (!Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java) &&
                !Serializable::class.java.isAssignableFrom(PharmacyStore::class.java)
            ) {
                throw UnsupportedOperationException("${PharmacyStore::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns Any?, and the nullable cast lets a stored null reach
            // requireNotNull, while an object of another type throws ClassCastException here.
            val pharmacyStore = bundle.get("pharmacyStore") as PharmacyStore?
            requireNotNull(pharmacyStore) {
                "Argument \"pharmacyStore\" is marked as non-null but was passed a null value."
            }
            // Optional entry: with the key absent the value stays null, and a key present with a
            // null value also yields null.
            var currentAccountType: DRxAccountType? = null
            if (bundle.containsKey("currentAccountType")) {
                DRxAccountType::class.java.apply {
                    if (!Parcelable::class.java.isAssignableFrom(this) && !Serializable::class.java.isAssignableFrom(
                            this
                        )
                    ) {
                        throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                currentAccountType = bundle.get("currentAccountType") as DRxAccountType?
            }
            require(bundle.containsKey("prescriptionsList")) {
                "Required argument \"prescriptionsList\" is missing and does not have an android:defaultValue"
            }
            // getParcelableArray returns Array<Parcelable>, which cannot be cast to
            // Array<Prescription> as a whole, so a new typed array of the same size is filled one
            // element at a time. An empty array gives an empty result, and a non-Prescription
            // element throws ClassCastException.
            val parcelableArray = bundle.getParcelableArray("prescriptionsList")
            requireNotNull(
                value = parcelableArray,
                lazyMessage = { "Argument \"prescriptionsList\" is marked as non-null but was passed a null value." })
            val array = Array(size = parcelableArray.size) {
                parcelableArray[it] as Prescription
            }
            require(bundle.containsKey("confirmFillPrescriptionsList")) {
                "Required argument \"confirmFillPrescriptionsList\" is missing and does not have an android:defaultValue"
            }
            val parcelableArray2 = bundle.getParcelableArray("confirmFillPrescriptionsList")
            requireNotNull(
                value = parcelableArray2,
                lazyMessage = { "Argument \"confirmFillPrescriptionsList\" is marked as non-null but was passed a null value." })
            // Same element-by-element copy for the confirm-fill list, with the same empty and
            // wrong-type behaviour.
            val array2 = Array(size = parcelableArray2.size) {
                parcelableArray2[it] as ConfirmFillPrescription
            }
            var pickupSlot: PickupDate? = null
            if (bundle.containsKey("pickupSlot")) {
                PickupDate::class.java.apply {
                    if (!Parcelable::class.java.isAssignableFrom(this) && !Serializable::class.java.isAssignableFrom(
                            this
                        )
                    ) {
                        throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                pickupSlot = bundle.get("pickupSlot") as PickupDate?
            }
            var pickupTime: PickupTimeInfo? = null
            if (bundle.containsKey("pickupTime")) {
                PickupTimeInfo::class.java.apply {
                    if (!Parcelable::class.java.isAssignableFrom(this) && !Serializable::class.java.isAssignableFrom(
                            this
                        )
                    ) {
                        throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                pickupTime = bundle.get("pickupTime") as PickupTimeInfo?
            }
            return RequestRefillConfirmationFragmentArgs(
                estimatedPickupDate = string,
                pharmacyStore = pharmacyStore,
                prescriptions = array,
                confirmFillPrescriptions = array2,
                currentAccountType = currentAccountType,
                pickupSlot = pickupSlot,
                pickupTime = pickupTime,
                daysToHold = if (bundle.containsKey("daysToHold")) {
                    bundle.getInt("daysToHold")
                } else {
                    0
                }
            )
        }
    }

    /**
     * All eight properties must match; nullable ones compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestRefillConfirmationFragmentArgs) return false
        if (estimatedPickupDate != other.estimatedPickupDate) return false
        if (pharmacyStore != other.pharmacyStore) return false
        // Array properties are compared by their contents.
        if (!prescriptions.contentEquals(other.prescriptions)) return false
        if (!confirmFillPrescriptions.contentEquals(other.confirmFillPrescriptions)) return false
        if (currentAccountType != other.currentAccountType) return false
        if (pickupSlot != other.pickupSlot) return false
        if (pickupTime != other.pickupTime) return false
        return daysToHold == other.daysToHold
    }

    override fun hashCode(): Int {
        // Folds all eight properties in declaration order with the usual 31 multiplier, hashing
        // arrays by content and letting null contribute 0; Int overflow wraps silently. For
        // example, two args equal except for daysToHold 1 versus 2 hash exactly 1 apart.
        var result =
            ((((((estimatedPickupDate.hashCode() * 31 + pharmacyStore.hashCode()) * 31 + prescriptions.contentHashCode()) * 31 + confirmFillPrescriptions.contentHashCode()) * 31 + (currentAccountType?.hashCode()
                ?: 0)) * 31 + (pickupSlot?.hashCode()
                ?: 0)) * 31 + (pickupTime?.hashCode() ?: 0)) * 31 + daysToHold
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, such as [a, b], rather than the array's identity,
        // which keeps toString consistent with equals.
        val contentToString = prescriptions.contentToString()
        val contentToString2 = confirmFillPrescriptions.contentToString()
        return "RequestRefillConfirmationFragmentArgs(estimatedPickupDate=$estimatedPickupDate, pharmacyStore=$pharmacyStore, prescriptionsList=$contentToString, confirmFillPrescriptionsList=$contentToString2, currentAccountType=$currentAccountType, pickupSlot=$pickupSlot, pickupTime=$pickupTime, daysToHold=$daysToHold)"
    }
}
