/*
 * Describes a navigation action to the nested prescription history that carries one account type,
 * which the destination reads from a Bundle. The navigation component reads actionId and
 * arguments, and equality compares only that account type.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

internal class ActionToNestedPrescriptionHistory(
    accountType: DRxAccountType.MainAccount
) : NavDirections {
    /**
     * Typed as the wider DRxAccountType, although the constructor accepts only MainAccount.
     */
    val accountType: DRxAccountType = accountType

    override val actionId = R.id.action_pharmacyAccountFragment_to_nested_prescription_history

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Chooses how to store the value by checking at run time whether DRxAccountType
            // implements Parcelable, then Serializable. If it implements neither, reading the
            // arguments throws instead of returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("accountType", this.accountType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("accountType", this.accountType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${DRxAccountType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToNestedPrescriptionHistory) return false

        if (accountType != other.accountType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountType.hashCode()
        return result
    }

    override fun toString() =
        "ActionPharmacyAccountFragmentToNestedPrescriptionHistory(accountType=$accountType)"
}
