/*
 * Holds the family member name passed to a navigation destination and rebuilds it from a Bundle.
 * fromBundle first requires the familyMemberName key, then requires its string to be non-null, and
 * throws IllegalArgumentException in either case before building the args.
 */
package pharmacy.ui.callbacks

import androidx.navigation.NavArgs
import android.os.Bundle

data class FamilyMemberAddAccountConfirmationArgs(
    val familyMemberName: String
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyMemberAddAccountConfirmationArgs {

            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader= FamilyMemberAddAccountConfirmationArgs::class.java.classLoader
            if (!bundle.containsKey("familyMemberName")) {
                throw IllegalArgumentException("Required argument \"familyMemberName\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null is rejected separately from a missing key.
            val familyMemberName = bundle.getString("familyMemberName")
                ?: throw IllegalArgumentException("Argument \"familyMemberName\" is marked as non-null but was passed a null value.")
            return FamilyMemberAddAccountConfirmationArgs(familyMemberName)
        }
    }

    override fun toString(): String =
        "FamilyMemberAddAccountConfirmationFragmentArgs(familyMemberName=" + familyMemberName + ")"
}
