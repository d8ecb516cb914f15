/*
 * Holds the two optional arguments of the edit text-message phone number screen and rebuilds them
 * from a navigation Bundle. fromBundle reads each key only when it is present, so a missing key
 * gives null rather than an error.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class EditTextMessagePhoneNumberFragmentArgs(
    val phoneNumber: String? = null,
    val accountType: DRxAccountType? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTextMessagePhoneNumberFragmentArgs {
            // Points the Bundle at this class's loader so that a parcelled accountType can be
            // rebuilt with the app's classes.
            bundle.classLoader = EditTextMessagePhoneNumberFragmentArgs::class.java.classLoader
            val phoneNumber: String? = if (bundle.containsKey("phoneNumber")) bundle.getString("phoneNumber") else null
            var accountType: DRxAccountType? = null
            if (bundle.containsKey("accountType")) {
                // Enums are Serializable, so an enum DRxAccountType passes this check. The
                // exception comes only for a type that is neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) && !Serializable::class.java.isAssignableFrom(
                        DRxAccountType::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${DRxAccountType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored value of another type fails this cast with a ClassCastException.
                accountType = bundle["accountType"] as DRxAccountType?
            }

            return EditTextMessagePhoneNumberFragmentArgs(
                phoneNumber,
                accountType
            )
        }
    }
}
