/*
 * Describes the navigation from step one to step two of adding a family member account, carrying
 * one VerifyFamilyMemberNav value. Each read of arguments builds a new Bundle, storing that value
 * under the key "verifyFamilyMember"; the receiving screen must read the same key. Equality, hash
 * and text form all depend only on the carried value.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import java.io.Serializable

public class FamilyMemberAddAccountStepOneDirections(
    public val verifyFamilyMember: VerifyFamilyMemberNav
) : NavDirections {
    override public val actionId: Int = R.id.action_familyMemberAddAccountStepOneFragment_to_familyMemberAddAccountStepTwoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(VerifyFamilyMemberNav::class.java)) {
                result.putParcelable("verifyFamilyMember", this.verifyFamilyMember as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VerifyFamilyMemberNav::class.java)) {
                result.putSerializable("verifyFamilyMember", this.verifyFamilyMember as Serializable)
            } else {
                // Thrown when arguments is read, not when the object is constructed, if the type
                // implements neither interface.
                throw UnsupportedOperationException(VerifyFamilyMemberNav::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FamilyMemberAddAccountStepOneDirections) {
            return false
        }
        // Two directions with equal carried values compare equal, which keeps equals consistent
        // with hashCode below.
        return verifyFamilyMember == other.verifyFamilyMember
    }

    override fun hashCode(): Int = verifyFamilyMember.hashCode()

    override fun toString(): String =
        "ActionFamilyMemberAddAccountStepOneFragmentToFamilyMemberAddAccountStepTwoFragment(verifyFamilyMember=" +
                verifyFamilyMember + ")"
}
