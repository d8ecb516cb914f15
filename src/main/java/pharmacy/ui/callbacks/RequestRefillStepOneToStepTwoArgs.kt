/*
 * Describes the navigation step from refill step one to step two, carrying the pharmacy store and
 * an optional prescription id. Reading arguments builds a new Bundle each time. equals, hashCode
 * and toString all use both fields, so two instances with an equal store and id compare equal and
 * hash alike.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import java.io.Serializable

class RequestRefillStepOneToStepTwoArgs(
    val pharmacyStore: RequestRefillSteps.PharmacyStore,
    val selectedPrescriptionId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_requestRefillStepOneFragment_to_requestRefillStepTwoFragment
    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // This checks the declared class, not the runtime value. The store is stored as a
            // Parcelable if its type implements Parcelable, otherwise as a Serializable; if it is
            // neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
                result.putParcelable("pharmacyStore", this.pharmacyStore as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
                result.putSerializable("pharmacyStore", this.pharmacyStore as Serializable)
            } else {
                throw UnsupportedOperationException(RequestRefillSteps.PharmacyStore::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null id is still written under its key, with a null value.
            result.putString("selectedPrescriptionId", this.selectedPrescriptionId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestRefillStepOneToStepTwoArgs) return false

        if (this.pharmacyStore != other.pharmacyStore) return false
        if (this.selectedPrescriptionId != other.selectedPrescriptionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.pharmacyStore.hashCode()
        // Combines the two field hashes with the usual multiplier of 31; a null id adds 0, so the
        // store with a null id hashes to the store's hash alone.
        result = 31 * result + (this.selectedPrescriptionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionRequestRefillStepOneFragmentToRequestRefillStepTwoFragment(pharmacyStore=${this.pharmacyStore}, selectedPrescriptionId=${this.selectedPrescriptionId})"
}
