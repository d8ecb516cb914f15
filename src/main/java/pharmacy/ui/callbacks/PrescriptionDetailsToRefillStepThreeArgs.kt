/*
 * Holds the navigation directions from prescription details to step three of a refill request. The
 * chosen prescriptions, store, account type, pickup slot, pickup time and days to hold are packed
 * into a Bundle. Each object value is stored as Parcelable or Serializable, whichever its class
 * implements, and this is checked at runtime against the class. The arguments Bundle is built
 * fresh on every read.
 */
package pharmacy.ui.callbacks

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import java.io.Serializable

data class ActionPrescriptionDetailsFragmentToRequestRefillStepThreeFragment1(
    val prescriptionsList: Array<RequestRefillSteps.Prescription>,
    val pharmacyStore: RequestRefillSteps.PharmacyStore,
    val currentAccountType: DRxAccountType?,
    val pickupSlot: PickupDate?,
    val pickupTime: PickupTimeInfo?,
    val daysToHold: Int,
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The prescriptions array gets no runtime type check. It goes straight into
        // putParcelableArray, so Prescription must be Parcelable for this call to compile.
        result.putParcelableArray("prescriptionsList", this.prescriptionsList)
        // The store is required. If its class is neither Parcelable nor Serializable, reading
        // arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
            result.putParcelable("pharmacyStore", this.pharmacyStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
            result.putSerializable("pharmacyStore", this.pharmacyStore as Serializable)
        } else {
            throw UnsupportedOperationException(RequestRefillSteps.PharmacyStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The account type, pickup slot and pickup time use nullable casts, so a null value is
        // still stored under its key. If a type is neither Parcelable nor Serializable, its key is
        // left out without any error.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
        }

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

        // daysToHold is a plain Int and is stored directly without a type check.
        result.putInt("daysToHold", this.daysToHold)
        return result
    }

    override val actionId: Int get() = R.id.action_prescriptionDetailsFragment_to_requestRefillStepThreeFragment1
}
