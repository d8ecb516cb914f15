/*
 * Holds the single required navigation argument for the pharmacy account screen, its account type,
 * and reads it back from a Bundle. A missing key or a null value throws IllegalArgumentException
 * instead of falling back to a default.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

public data class PharmacyAccountFragmentArgs(

    public val accountType: DRxAccountType,

) : NavArgs {

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): PharmacyAccountFragmentArgs {

            // Lets the Bundle unparcel the account type with this app's class loader.
            bundle.setClassLoader(PharmacyAccountFragmentArgs::class.java.classLoader)

            val __accountType : DRxAccountType?

            if (bundle.containsKey("accountType")) {

                // A type that is neither Parcelable nor Serializable cannot be read from a Bundle,
                // so this branch throws.
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) || Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {

                    __accountType = bundle.get("accountType") as DRxAccountType?

                } else {

                    throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                }

            } else {

                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")

            }

            if (__accountType == null) {

                throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")

            }

            return PharmacyAccountFragmentArgs(__accountType)

        }

    }

}
