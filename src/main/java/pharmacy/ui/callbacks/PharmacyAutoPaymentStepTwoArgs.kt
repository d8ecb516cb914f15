/*
 * Holds the single required billing-info argument for auto-payment step two and rebuilds it from a
 * navigation Bundle. fromBundle checks in order that the key exists, that the type can be stored
 * in a Bundle, and that the stored value is non-null. Each failed check throws its own exception.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import java.io.Serializable

data class PharmacyAutoPaymentStepTwoArgs(
        val billingInfo: DRxBillingInfo
) : NavArgs {
    override fun toString(): String = "PharmacyAutoPaymentStepTwoFragmentArgs(billingInfo=$billingInfo)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PharmacyAutoPaymentStepTwoArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled into the app's own classes.
            bundle.setClassLoader(PharmacyAutoPaymentStepTwoArgs::class.java.classLoader)
            val __billingInfo: DRxBillingInfo?
            if (bundle.containsKey("billingInfo")) {
                if (Parcelable::class.java.isAssignableFrom(DRxBillingInfo::class.java) || Serializable::class.java.isAssignableFrom(DRxBillingInfo::class.java)) {
                    __billingInfo = bundle.get("billingInfo") as DRxBillingInfo?
                    if (__billingInfo == null) {
                        throw IllegalArgumentException("Argument \"billingInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DRxBillingInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error, not a default, because billingInfo is non-nullable.
                throw IllegalArgumentException("Required argument \"billingInfo\" is missing and does not have an android:defaultValue")
            }
            return PharmacyAutoPaymentStepTwoArgs(__billingInfo
            )
        }
    }
}
