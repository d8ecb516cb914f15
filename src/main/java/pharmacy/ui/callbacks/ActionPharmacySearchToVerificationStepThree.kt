/*
 * Describes one navigation step from the pharmacy search screen to verification step three,
 * carrying a VerifyCustomer and a PrescriptionLookupInfo. The navigation library reads actionId to
 * pick the destination and arguments to get the values to hand over. Both values are required and
 * go into the Bundle under fixed string keys.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import java.io.Serializable

data class ActionPharmacySearchToVerificationStepThree(
  val verifyCustomer: VerifyCustomer,
  val lookupInfo: PrescriptionLookupInfo
) : NavDirections {
  override val actionId: Int =
      R.id.action_pharmacyVerificationStepTwoSearchFragment_to_pharmacyVerificationStepThreeFragment

  /**
   * A new Bundle is built on every read. The Parcelable and Serializable checks look at the
   * declared class, not the instance, so a given model type always takes the same branch.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(VerifyCustomer::class.java)) {
        // Any reader of this Bundle has to use the same key strings.
        result.putParcelable("verifyCustomer", this.verifyCustomer as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VerifyCustomer::class.java)) {
        result.putSerializable("verifyCustomer", this.verifyCustomer as Serializable)
      } else {
        // Reached when VerifyCustomer is neither Parcelable nor Serializable, so the failure shows
        // up when the arguments are read, not when this object is created.
        throw UnsupportedOperationException(VerifyCustomer::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PrescriptionLookupInfo::class.java)) {
        result.putParcelable("lookupInfo", this.lookupInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PrescriptionLookupInfo::class.java)) {
        result.putSerializable("lookupInfo", this.lookupInfo as Serializable)
      } else {
        throw UnsupportedOperationException(PrescriptionLookupInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String {
    return StringBuilder("ActionPharmacyVerificationStepTwoSearchFragmentToPharmacyVerificationStepThreeFragment(")
        .append("verifyCustomer=")
        .append(verifyCustomer)
        .append(", ")
        .append("lookupInfo=")
        .append(lookupInfo)
        .append(")")
        .toString()
  }
}
