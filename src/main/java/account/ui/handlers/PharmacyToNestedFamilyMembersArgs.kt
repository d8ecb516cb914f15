package account.ui.handlers

import app.share.x_2
import android.os.Bundle
import com.allelin.shoppersdrugmart.R

data class PharmacyToNestedFamilyMembersArgs(
        val removedUserName : String? = null
) : x_2 {
    override fun b() = R.id.action_pharmacyAccountFragment_to_nested_pharmacy_family_members

    /**
     * The key is always written, so a null name is still present in the bundle as a null string.
     */
    override fun a(): Bundle = Bundle().apply {
        removedUserName.also { rUN ->
            putString("removedUserName", rUN)
        }
    }

    override fun toString(): String =
        "ActionPharmacyAccountFragmentToNestedPharmacyFamilyMembers(removedUserName=$removedUserName)"
}
