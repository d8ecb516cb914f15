/*
 * Rebuilds the prescription history arguments from a Bundle. fromBundle sets the bundle's class
 * loader and requires the accountType key. It then checks that DRxAccountType is Parcelable or
 * Serializable, reads and casts the stored value, and throws if that value is null.
 */
package pharmacy.ui.callbacks

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class PrescriptionHistoryFragmentArgs(
    val accountType: DRxAccountType
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrescriptionHistoryFragmentArgs {

            bundle.classLoader= PrescriptionHistoryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("accountType")) {
                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
            }
            // This matches the two ways PharmacyToPrescriptionHistoryAction stores accountType; a
            // type that is neither is rejected before anything is read.
            if (!Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) &&
                !Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get returns both Parcelable and Serializable values; a non-null value of
            // another type makes the cast throw ClassCastException.
            val accountType = bundle["accountType"] as DRxAccountType?
            if (accountType == null) {
                throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
            }
            return PrescriptionHistoryFragmentArgs(accountType)
        }
    }
}
