/*
 * Holds the two navigation arguments for verification step three and rebuilds them from a Bundle.
 * fromBundle reads verifyCustomer and then lookupInfo, and for each checks that the key is
 * present, that its type can be stored in a bundle, and that the value is non-null, throwing on
 * the first failure. equals, hashCode and toString all use both fields, so two instances with
 * equal customer and lookup info compare equal and hash alike.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import java.io.Serializable

class PharmacyVerificationStepThreeFragmentArgs(
    val verifyCustomer: VerifyCustomer,
    val lookupInfo: PrescriptionLookupInfo
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PharmacyVerificationStepThreeFragmentArgs {
            val __verifyCustomer: VerifyCustomer?
            bundle.classLoader = PharmacyVerificationStepThreeFragmentArgs::class.java.classLoader
            if (bundle.containsKey("verifyCustomer")) {
                // The check is made on the declared class, not the stored value; if it implements
                // neither interface, UnsupportedOperationException is thrown even though the key
                // exists.
                if (Parcelable::class.java.isAssignableFrom(VerifyCustomer::class.java)
                    || Serializable::class.java.isAssignableFrom(VerifyCustomer::class.java)
                ) {
                    __verifyCustomer = bundle.get("verifyCustomer") as VerifyCustomer?
                } else {
                    throw UnsupportedOperationException(VerifyCustomer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the field is non-null.
                if (__verifyCustomer == null) {
                    throw IllegalArgumentException("Argument \"verifyCustomer\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key throws before lookupInfo is read, so a bundle lacking both reports
                // only verifyCustomer.
                throw IllegalArgumentException("Required argument \"verifyCustomer\" is missing and does not have an android:defaultValue")
            }
            val __lookupInfo: PrescriptionLookupInfo?
            if (bundle.containsKey("lookupInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PrescriptionLookupInfo::class.java)
                    || Serializable::class.java.isAssignableFrom(PrescriptionLookupInfo::class.java)
                ) {
                    __lookupInfo = bundle.get("lookupInfo") as PrescriptionLookupInfo?
                } else {
                    throw UnsupportedOperationException(PrescriptionLookupInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lookupInfo == null) {
                    throw IllegalArgumentException("Argument \"lookupInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lookupInfo\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, since every null or missing path above
            // throws.
            return PharmacyVerificationStepThreeFragmentArgs(__verifyCustomer, __lookupInfo)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PharmacyVerificationStepThreeFragmentArgs) return false
        if (verifyCustomer != other.verifyCustomer) return false
        if (lookupInfo != other.lookupInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = verifyCustomer.hashCode()
        // Combines the two hashes with a multiplier of 31; for example hashes 2 and 5 give 31 * 2
        // + 5 = 67.
        result = 31 * result + lookupInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PharmacyVerificationStepThreeFragmentArgs(verifyCustomer=$verifyCustomer, lookupInfo=$lookupInfo)"
    }
}
