/*
 * Holds the navigation arguments for the automatic payment screen and rebuilds them from a Bundle.
 * fromBundle requires an accountType entry and rejects both a missing key and a null value with
 * IllegalArgumentException.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

import java.io.Serializable

data class PharmacyAutomaticPaymentFragmentArgs(
    val accountType: DRxAccountType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PharmacyAutomaticPaymentFragmentArgs {
            // The app's class loader is set first so that a parcelled DRxAccountType can be read
            // back from the bundle.
            bundle.classLoader = PharmacyAutomaticPaymentFragmentArgs::class.java.classLoader
            val __accountType : DRxAccountType?
            if (bundle.containsKey("accountType")) {
                // The result of this check depends only on how DRxAccountType is declared, so the
                // UnsupportedOperationException branch runs only when that type is neither
                // Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                    __accountType = bundle.get("accountType") as DRxAccountType?
                } else {
                    throw UnsupportedOperationException(DRxAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountType == null) {
                    throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
            }
            return PharmacyAutomaticPaymentFragmentArgs(__accountType)
        }
    }
}
