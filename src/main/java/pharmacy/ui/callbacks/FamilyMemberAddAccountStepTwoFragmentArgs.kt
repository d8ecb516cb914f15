/*
 * Holds the single required family member verification argument for the second add-account step
 * and rebuilds it from a Bundle. The method sets the class loader, confirms the key is present,
 * confirms the class is Parcelable or Serializable, casts the stored value and refuses null. Both
 * an absent key and a null value end in IllegalArgumentException instead of a default.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import java.io.Serializable

/**
 * Arguments for the following destination:
 * FamilyMemberAddAccountStepTwoFragment
 *
 * The following argument(s) will be included:
 * - verify family member -> verifyFamilyMember
 */
data class FamilyMemberAddAccountStepTwoFragmentArgs(
    val verifyFamilyMember: VerifyFamilyMemberNav
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyMemberAddAccountStepTwoFragmentArgs {
            // Must come before bundle.get so the value's class resolves through this class's
            // loader while unpacking.
            bundle.classLoader =
                    FamilyMemberAddAccountStepTwoFragmentArgs::class.java.classLoader
            val __verify_family_member : VerifyFamilyMemberNav?
            if (bundle.containsKey("verifyFamilyMember")) {
                // The check uses only the declared class, so its outcome is fixed: it always takes
                // the same branch whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(VerifyFamilyMemberNav::class.java) ||
                        Serializable::class.java.isAssignableFrom(VerifyFamilyMemberNav::class.java)) {
                    // The nullable cast lets a stored null reach the check below instead of
                    // failing here.
                    __verify_family_member =
                            bundle.get("verifyFamilyMember") as VerifyFamilyMemberNav?
                } else {
                    throw UnsupportedOperationException(VerifyFamilyMemberNav::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Keeps the constructor's non-null parameter valid; a stored null stops here.
                if (__verify_family_member == null) {
                    throw IllegalArgumentException("Argument \"verifyFamilyMember\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifyFamilyMember\" is missing and does not have an android:defaultValue")
            }
            // At this point the value is known to be present and non-null.
            return FamilyMemberAddAccountStepTwoFragmentArgs(__verify_family_member)
        }
    }
}
