/*
 * Navigation directions from family member add-account step two to its confirmation screen,
 * carrying the member's name under the familyMemberName key.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class FamilyMemberNavArgs(val familyMemberName : String) : NavDirections {
    override val actionId: Int get() = R.id.action_familyMemberAddAccountStepTwoFragment_to_familyMemberAddAccountConfirmationFragment
    /**
     * This is a getter, so each read builds a fresh Bundle, and the destination must read the same
     * key string.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("familyMemberName", familyMemberName)
    }

    /**
     * Equality and hashing use only the name, so two instances with the same name count as the
     * same directions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FamilyMemberNavArgs) return false
        return familyMemberName == other.familyMemberName
    }

    override fun hashCode(): Int {
        return familyMemberName.hashCode()
    }

    override fun toString(): String {
        return ("ActionFamilyMemberAddAccountStepTwoFragmentToFamilyMemberAddAccountConfirmationFragment(familyMemberName=" + familyMemberName + ")")
    }

}
