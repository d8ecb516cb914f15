/*
 * Navigation action to the prescription history destination that carries an account type. Each
 * read of arguments builds a new Bundle that stores accountType under the key accountType. The
 * value is stored as Parcelable when DRxAccountType implements that interface, otherwise as
 * Serializable. If the type implements neither, the read throws UnsupportedOperationException.
 */
package pharmacy.ui.callbacks

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class PharmacyToPrescriptionHistoryAction(val accountType: DRxAccountType) : NavDirections {
    /**
     * Navigation destination of this action; arguments supplies its bundle.
     */
    override val actionId: Int get() = R.id.action_pharmacyFragment_to_nested_prescription_history
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putParcelable("accountType", this.accountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putSerializable("accountType", this.accountType as Serializable)
        } else {
            throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionPharmacyFragmentToNestedPrescriptionHistory(accountType=" + accountType + ")"
}
