/*
 * Navigation directions from the pharmacy account screen to the nested family members graph, with
 * an optional removed user name.
 */
package account.ui.handlers

import androidx.navigation.NavDirections
import android.os.Bundle
import com.allelin.shoppersdrugmart.R

data class PharmacyToNestedFamilyMembersArgs(
        val removedUserName : String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_pharmacyAccountFragment_to_nested_pharmacy_family_members

    override val arguments: Bundle get() = Bundle().apply {
        // also runs even for null, so the removedUserName key is always in the bundle and holds
        // null when no name was given.
        removedUserName.also { rUN ->
            putString("removedUserName", rUN)
        }
    }

    override fun toString(): String =
        "ActionPharmacyAccountFragmentToNestedPharmacyFamilyMembers(removedUserName=$removedUserName)"
}
