/*
 * Rebuilds the filter screen's two required arguments from a navigation Bundle. fromBundle checks
 * the filters key first and the account type key second. For each one, a missing key, a stored
 * null or a type that is neither Parcelable nor Serializable makes it throw instead of returning.
 * Only when both values pass does it build the args object.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import java.io.Serializable

data class PrescriptionFiltersFragmentArgs @JvmOverloads constructor(
    val filters: PrescriptionFilters,
    val accountType: DRxAccountType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrescriptionFiltersFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable or
            // Serializable classes when the values are read.
            bundle.classLoader = PrescriptionFiltersFragmentArgs::class.java.classLoader
            val __filters: PrescriptionFilters?
            if (bundle.containsKey("filters")) {
                // The check is made on the declared type, not the stored value, so it gives the
                // same answer on every call; a value of the wrong type would fail at the cast
                // below instead.
                if (Parcelable::class.java.isAssignableFrom(PrescriptionFilters::class.java)
                    || Serializable::class.java.isAssignableFrom(PrescriptionFilters::class.java)
                ) {
                    // get returns an untyped value, and the cast is to a nullable type so that a
                    // stored null reaches the explicit check below instead of failing at the cast.
                    __filters = bundle.get("filters") as PrescriptionFilters?
                    if (__filters == null) {
                        throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PrescriptionFilters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
            }

            // Same steps as for filters; because filters is checked first, a bundle missing both
            // keys reports only the missing filters.
            val __accountType: DRxAccountType?
            if (bundle.containsKey("accountType")) {
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)
                    || Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)
                ) {
                    __accountType = bundle.get("accountType") as DRxAccountType?
                    if (__accountType == null) {
                        throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
            }

            // Both values are non-null here, since every null or missing path above has already
            // thrown.
            return PrescriptionFiltersFragmentArgs(
                __filters, __accountType
            )
        }
    }
}
