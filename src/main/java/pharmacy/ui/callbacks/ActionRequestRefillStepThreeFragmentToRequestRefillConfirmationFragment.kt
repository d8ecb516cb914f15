/*
 * Builds the navigation step from refill step three to the refill confirmation screen. It carries
 * the estimated pickup date, store, both prescription lists, account type, pickup slot and time,
 * and hold days. The navigation component reads actionId to choose the destination and arguments
 * to get the Bundle. A fresh Bundle is built on every read of arguments. Each object value is
 * stored as Parcelable or as Serializable, chosen by checking its declared class at runtime.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.ConfirmFillPrescription
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription
import java.io.Serializable

/**
 * Because this is a data class holding arrays, equals and hashCode compare the two lists by
 * reference, so two instances with equal array contents are not equal.
 */
data class ActionRequestRefillStepThreeFragmentToRequestRefillConfirmationFragment(val estimatedPickupDate: String,
                                                 val pharmacyStore: PharmacyStore,
                                                 val prescriptionsList: Array<Prescription>,
                                                 val confirmFillPrescriptionsList: Array<ConfirmFillPrescription>,
                                                 val currentAccountType: DRxAccountType?,
                                                 val pickupSlot: PickupDate?,
                                                 val pickupTime: PickupTimeInfo?,
                                                 val daysToHold: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_requestRefillStepThreeFragment_to_requestRefillConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("estimatedPickupDate", this.estimatedPickupDate)
        // The check is on the declared class, not the instance, so the branch taken is the same on
        // every call; pharmacyStore is required, so a type that is neither Parcelable nor
        // Serializable throws here.
        if (Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
            result.putParcelable("pharmacyStore", this.pharmacyStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
            result.putSerializable("pharmacyStore", this.pharmacyStore as Serializable)
        } else {
            throw UnsupportedOperationException(PharmacyStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike pharmacyStore, this nullable value is simply left out of the Bundle when its type
        // is neither Parcelable nor Serializable, and a null value is stored under the key as
        // null.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
        }
        // putParcelableArray accepts only Parcelable arrays, so both prescription element types
        // are Parcelable and need no runtime check.
        result.putParcelableArray("prescriptionsList", this.prescriptionsList)
        result.putParcelableArray("confirmFillPrescriptionsList", this.confirmFillPrescriptionsList)
        if (Parcelable::class.java.isAssignableFrom(PickupDate::class.java)) {
            result.putParcelable("pickupSlot", this.pickupSlot as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PickupDate::class.java)) {
            result.putSerializable("pickupSlot", this.pickupSlot as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PickupTimeInfo::class.java)) {
            result.putParcelable("pickupTime", this.pickupTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PickupTimeInfo::class.java)) {
            result.putSerializable("pickupTime", this.pickupTime as Serializable?)
        }
        // Stored as a plain int with no range check, so zero or negative values pass through
        // unchanged.
        result.putInt("daysToHold", this.daysToHold)
        return result
    }
}
