/*
 * Navigation directions that carry a pharmacy account type to the nested pharmacy account
 * destination. The bundle is rebuilt on every read and holds the type under the key accountType.
 * Equality, hash code and the string form depend only on that type.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

class PharmacyAccountNavAction(val accountType: DRxAccountType) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
        // The check is made on the declared class, so every instance takes the same branch. The
        // type is stored as Parcelable first, then as Serializable, and any other class throws
        // UnsupportedOperationException when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            putParcelable("accountType", this@PharmacyAccountNavAction.accountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            putSerializable("accountType", this@PharmacyAccountNavAction.accountType as Serializable)
        } else {
            throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
    override val actionId: Int get() = R.id.action_accountFragment_to_nested_pharmacy_account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PharmacyAccountNavAction) return false
        if (accountType != other.accountType)
            return false
        return true
    }
    override fun hashCode(): Int {
        var result = accountType.hashCode()
        return result
    }
    override fun toString(): String {
        return "ActionAccountFragmentToNestedPharmacyAccount(accountType=$accountType)"
    }
}
