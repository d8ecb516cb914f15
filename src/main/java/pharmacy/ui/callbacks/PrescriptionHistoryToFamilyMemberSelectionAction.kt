/*
 * Navigation action from prescription history to family member account selection that carries the
 * current account type. Each read of arguments creates a new Bundle holding currentAccountType.
 * The value is stored as Parcelable if DRxAccountType implements that interface, otherwise as
 * Serializable, and UnsupportedOperationException is thrown if neither applies.
 */
package pharmacy.ui.callbacks

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

@Suppress("CanSealedSubClassBeObject")
data class PrescriptionHistoryToFamilyMemberSelectionAction(
    val currentAccountType: DRxAccountType
) : NavDirections {
    /**
     * Destination id of this action; arguments supplies its value under the key currentAccountType.
     */
    override val actionId: Int get() = R.id.action_prescriptionHistoryFragment_to_familyMemberAccountSelectionFragment3
    /**
     * The key here is currentAccountType rather than accountType, so the receiving destination has
     * to read it under this name.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Checked in this order, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putParcelable("currentAccountType", this.currentAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putSerializable("currentAccountType", this.currentAccountType as Serializable)
        } else {
            throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionPrescriptionHistoryFragmentToFamilyMemberAccountSelectionFragment3(currentAccountType=" + currentAccountType + ")"
}
