/*
 * Navigation directions from the pharmacy account screen to family member account selection,
 * carrying the current account type under the key currentAccountType.
 */
package account.ui.handlers

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class PharmacyAccountToFamilyMemberArgs(val currentAccountType: DRxAccountType) : NavDirections {
    override val actionId: Int get() = R.id.action_pharmacyAccountFragment_to_familyMemberAccountSelectionFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The checks test the class, not the value, so every instance takes the same branch. A
        // Kotlin enum is Serializable through java.lang.Enum, so an enum that does not implement
        // Parcelable is stored with putSerializable. A type that is neither makes every read of
        // arguments throw.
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
        "ActionPharmacyAccountFragmentToFamilyMemberAccountSelectionFragment(currentAccountType=$currentAccountType)"
}
