/*
 * Holds the arguments the refill step-two screen receives: a required pharmacy store and an
 * optional selected prescription id. fromBundle rebuilds them from a navigation Bundle. It fails
 * at once if the store is missing or null, and uses null if the prescription id is missing.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import java.io.Serializable

data class RequestRefillStepTwoFragmentArgs(
    val pharmacyStore: PharmacyStore,
    val selectedPrescriptionId: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestRefillStepTwoFragmentArgs {
            // Set first so the stored PharmacyStore is read back using this class's class loader.
            bundle.setClassLoader(RequestRefillStepTwoFragmentArgs::class.java.classLoader)
            val __pharmacyStore : PharmacyStore?
            if (bundle.containsKey("pharmacyStore")) {
                if (Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java) ||
                    Serializable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
                    __pharmacyStore = bundle.get("pharmacyStore") as PharmacyStore?
                } else {
                    throw UnsupportedOperationException(PharmacyStore::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so
                // pharmacyStore is never null.
                if (__pharmacyStore == null) {
                    throw IllegalArgumentException("Argument \"pharmacyStore\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pharmacyStore\" is missing and does not have an android:defaultValue")
            }
            val __selectedPrescriptionId : String?
            if (bundle.containsKey("selectedPrescriptionId")) {
                __selectedPrescriptionId = bundle.getString("selectedPrescriptionId")
            } else {
                __selectedPrescriptionId = null
            }
            return RequestRefillStepTwoFragmentArgs(__pharmacyStore, __selectedPrescriptionId)
        }
    }
}
