/*
 * Navigation action to refill step three that packs the chosen prescriptions, the store, an
 * optional account type, a pickup slot and time, and a hold count into a Bundle. The store must be
 * Parcelable or Serializable or the getter throws. Each optional value is written only when its
 * type is one of those two, and a null value is still written under its key.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription
import java.io.Serializable

data class ActionRequestRefillPickUpFragmentToRequestRefillStepThreeFragment(
    val prescriptionsList: Array<Prescription>,
    val pharmacyStore: PharmacyStore,
    val currentAccountType: DRxAccountType? = null,
    val pickupSlot: PickupDate? = null,
    val pickupTime: PickupTimeInfo? = null,
    val daysToHold: Int,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The array is stored as a Parcelable array, so the receiver reads it back as
            // Parcelable elements under "prescriptionsList".
            result.putParcelableArray("prescriptionsList", this.prescriptionsList)
            when {
                // If the store type is neither Parcelable nor Serializable, building the arguments
                // throws instead of leaving out this required value.
                Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java) -> result.putParcelable(
                    "pharmacyStore",
                    this.pharmacyStore,
                )

                Serializable::class.java.isAssignableFrom(PharmacyStore::class.java) -> result.putSerializable(
                    "pharmacyStore",
                    this.pharmacyStore as Serializable,
                )

                else -> throw UnsupportedOperationException(PharmacyStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the store, an account type that is neither Parcelable nor Serializable is
            // quietly left out of the Bundle. A null value is stored as a null entry, so the key
            // is still present.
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
            // daysToHold has no default and is always written as a plain int, so zero is stored as
            // a real value and not as absence.
            result.putInt("daysToHold", this.daysToHold)
            return result
        }

    override val actionId: Int = R.id.action_requestRefillPickUpFragment_to_requestRefillStepThreeFragment
}
