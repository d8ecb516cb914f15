/*
 * Navigation action from the prescriptions list to the refill pick-up screen, carrying the chosen
 * prescriptions, the pharmacy store and an optional account type. Each read of arguments packs all
 * three into a new Bundle. equals and hashCode treat the prescription array by content rather than
 * by reference, so two actions built from separate arrays with the same elements are equal.
 */
package pharmacy.ui.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription
import java.io.Serializable

class MyPrescriptionsToRequestRefillPickUpAction(
    public val prescriptionsList: Array<Prescription>,
    public val pharmacyStore: PharmacyStore,
    public val currentAccountType: DRxAccountType? = null,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_myPrescriptionsFragment_to_requestRefillPickUpFragment

    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The prescriptions go in as one parcelable array under their own key.
            result.putParcelableArray("prescriptionsList", this.prescriptionsList)
            // The store is required, so unlike the account type below, a PharmacyStore class that
            // is neither Parcelable nor Serializable makes reading arguments throw instead of
            // dropping the key.
            if (Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
                result.putParcelable("pharmacyStore", this.pharmacyStore as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
                result.putSerializable("pharmacyStore", this.pharmacyStore as Serializable)
            } else {
                throw UnsupportedOperationException(PharmacyStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null account type is still written under its key as null; the key is only missing
            // when DRxAccountType is neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("currentAccountType", this.currentAccountType as
                        Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MyPrescriptionsToRequestRefillPickUpAction) return false
        // contentEquals compares the arrays element by element, whereas != on arrays would only
        // match the very same array instance.
        if (!prescriptionsList.contentEquals(other.prescriptionsList)) return false
        if (pharmacyStore != other.pharmacyStore) return false
        if (currentAccountType != other.currentAccountType) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        // Fields are folded in order as 31 * result + hash, with the array's content hash kept
        // consistent with contentEquals in equals.
        result = 31 * result + (prescriptionsList?.contentHashCode() ?: 0)
        result = 31 * result + (pharmacyStore?.hashCode() ?: 0)
        result = 31 * result + (currentAccountType?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        // contentToString prints the array's elements rather than its identity.
        return "ActionMyPrescriptionsFragmentToRequestRefillPickUpFragment(prescriptionsList=${prescriptionsList.contentToString()}, pharmacyStore=${pharmacyStore}, currentAccountType=${currentAccountType})"
    }
}
