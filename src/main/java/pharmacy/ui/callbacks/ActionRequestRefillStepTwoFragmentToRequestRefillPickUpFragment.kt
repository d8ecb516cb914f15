/*
 * Describes one navigation action from the refill step-two screen to the pick-up screen. It
 * carries the chosen prescriptions, the pharmacy store and an optional account type. The
 * navigation component reads actionId to pick the destination and arguments to get the Bundle it
 * hands over.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import java.io.Serializable

data class ActionRequestRefillStepTwoFragmentToRequestRefillPickUpFragment(
    val prescriptionsList: Array<RequestRefillSteps.Prescription>,
    val pharmacyStore: RequestRefillSteps.PharmacyStore,
    val currentAccountType: DRxAccountType?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_requestRefillStepTwoFragment_to_requestRefillPickUpFragment

    /**
     * A new Bundle is built on every read, and each key here must match the argument name the
     * destination reads back.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("prescriptionsList", this.prescriptionsList)
            // The check is made on the declared class, not on the value, so every call takes the
            // same branch, and a store type that is neither Parcelable nor Serializable throws
            // here.
            if (Parcelable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
                result.putParcelable("pharmacyStore", this.pharmacyStore as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
                result.putSerializable("pharmacyStore", this.pharmacyStore as Serializable)
            } else {
                throw UnsupportedOperationException(RequestRefillSteps.PharmacyStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)
            ) {
                // The account type is nullable, so the cast is to a nullable type and a null value
                // is stored under the key as null.
                result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
            }
            return result
        }
}
