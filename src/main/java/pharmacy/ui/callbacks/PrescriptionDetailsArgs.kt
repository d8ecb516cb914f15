/*
 * Holds the navigation arguments for prescription details and rebuilds them from a Bundle. A
 * non-null prescriptionId is required, and currentAccountType is optional and is read only when
 * its key is present.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class PrescriptionDetailsArgs(
    val prescriptionId: String,
    val currentAccountType: DRxAccountType?
) : NavArgs {

    /**
     * The printed label is PrescriptionDetailsFragmentArgs, not this class's own name.
     */
    override fun toString(): String =
        "PrescriptionDetailsFragmentArgs(prescriptionId=$prescriptionId, currentAccountType=$currentAccountType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrescriptionDetailsArgs {
            // The class loader is set before any read so that a stored DRxAccountType can be
            // restored from the app's own classes.
            bundle.classLoader = PrescriptionDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("prescriptionId")) {
                throw IllegalArgumentException("Required argument \"prescriptionId\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key that holds null both throw IllegalArgumentException, but
            // with different messages.
            val prescriptionId = bundle.getString("prescriptionId")
                ?: throw IllegalArgumentException("Argument \"prescriptionId\" is marked as non-null but was passed a null value.")
            val currentAccountType: DRxAccountType?
            if (bundle.containsKey("currentAccountType")) {
                // Enums count as Serializable, so an enum type passes this check.
                if (!Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)
                    && !Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null stays null, and a value of another type fails the cast with
                // ClassCastException.
                currentAccountType = bundle.get("currentAccountType") as DRxAccountType?
            } else {
                currentAccountType = null
            }
            return PrescriptionDetailsArgs(prescriptionId, currentAccountType)
        }
    }
}
