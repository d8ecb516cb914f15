/*
 * Holds the single required account type argument for the family member account selection
 * destination and rebuilds it from a Bundle. fromBundle first sets the bundle's class loader. It
 * then checks that the key exists, checks that the type can be stored in a Bundle, reads the value
 * and rejects null. A missing or null argument throws IllegalArgumentException.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

/**
 * Arguments for the following destination:
 * FamilyMemberAccountSelectionFragment
 *
 * The following argument(s) will be included:
 * - current account type -> currentAccountType
 */
data class FamilyMemberAccountSelectionFragmentArgs(
    val currentAccountType: DRxAccountType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyMemberAccountSelectionFragmentArgs {
            // Set before any read so the Bundle can load the account type class when it unpacks
            // the stored value.
            bundle.classLoader = FamilyMemberAccountSelectionFragmentArgs::class.java.classLoader
            val __current_account_type : DRxAccountType?
            if (bundle.containsKey("currentAccountType")) {
                // This test depends only on the class, never on the value, so it either passes on
                // every call or throws UnsupportedOperationException on every call.
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                    __current_account_type = bundle.get("currentAccountType") as DRxAccountType?
                } else {
                    throw UnsupportedOperationException(DRxAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated as an error, just like a missing
                // key.
                if (__current_account_type == null) {
                    throw IllegalArgumentException("Argument \"currentAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentAccountType\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null value, so the args never hold null.
            return FamilyMemberAccountSelectionFragmentArgs(__current_account_type)
        }
    }
}
