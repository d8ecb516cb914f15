/*
 * Navigation directions to verification step three, carrying a required customer verification
 * value and lookup info. Each read of arguments builds a new Bundle and writes each value as
 * Parcelable when its declared class allows, otherwise as Serializable. Equality and hashing cover
 * both values.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import java.io.Serializable

public class ToPharmacyVerificationStepThreeFragment(
  public val verifyCustomer: VerifyCustomer,
  public val lookupInfo: PrescriptionLookupInfo
) : NavDirections {
  public override val actionId: Int = R.id.to_pharmacyVerificationStepThreeFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // If the declared class is neither Parcelable nor Serializable, reading arguments throws
      // UnsupportedOperationException, yet building the object still succeeds.
      if (Parcelable::class.java.isAssignableFrom(VerifyCustomer::class.java)) {
        result.putParcelable("verifyCustomer", this.verifyCustomer as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VerifyCustomer::class.java)) {
        result.putSerializable("verifyCustomer", this.verifyCustomer as Serializable)
      } else {
        throw UnsupportedOperationException(VerifyCustomer::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // lookupInfo follows the same rule. A failure here throws away the bundle that already holds
      // verifyCustomer.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToPharmacyVerificationStepThreeFragment) return false
    if (this.verifyCustomer != other.verifyCustomer) return false
    if (this.lookupInfo != other.lookupInfo) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = verifyCustomer.hashCode()
    // For example, hashes of 2 and 7 give 31 * 2 + 7 = 69.
    result = 31 * result + lookupInfo.hashCode()
    return result
  }

  public override fun toString(): String =
      "ToPharmacyVerificationStepThreeFragment(verifyCustomer=${verifyCustomer}, " +
      "lookupInfo=${lookupInfo})"
}
