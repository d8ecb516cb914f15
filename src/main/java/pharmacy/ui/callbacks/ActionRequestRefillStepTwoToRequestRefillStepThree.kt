/*
 * Packs the refill request built in step two into the navigation action that opens step three. The
 * six constructor values are its whole state. Reading arguments copies them into a fresh Bundle
 * under the keys step three reads, with accountType stored as currentAccountType and pickupDate as
 * pickupSlot. It writes the same keys as the action that reaches step three from the prescriptions
 * list, and differs only in actionId and the toString label.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import java.io.Serializable
import java.util.Arrays

public data class ActionRequestRefillStepTwoToRequestRefillStepThree(
    public val prescriptions: Array<RequestRefillSteps.Prescription>,
    public val pharmacyStore: RequestRefillSteps.PharmacyStore,
    public val accountType: DRxAccountType?,
    public val pickupDate: PickupDate?,
    public val pickupTime: PickupTimeInfo?,
    public val daysToHold: Int
) : NavDirections {
  public override val actionId: Int =
      R.id.action_requestRefillStepTwoFragment_to_requestRefillStepThreeFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("prescriptionsList", this.prescriptions)
      // The branch order makes Parcelable win over Serializable when a class is both. A store
      // class that matches neither throws, because this argument is not nullable and cannot be
      // left out.
      if (Parcelable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
        result.putParcelable("pharmacyStore", this.pharmacyStore as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
        result.putSerializable("pharmacyStore", this.pharmacyStore as Serializable)
      } else {
        throw UnsupportedOperationException(RequestRefillSteps.PharmacyStore::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putParcelable("currentAccountType", this.accountType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putSerializable("currentAccountType", this.accountType as Serializable?)
      }

      // A null pickupDate is still written, as a null value under pickupSlot, whenever PickupDate
      // is Parcelable or Serializable.
      if (Parcelable::class.java.isAssignableFrom(PickupDate::class.java)) {
        result.putParcelable("pickupSlot", this.pickupDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PickupDate::class.java)) {
        result.putSerializable("pickupSlot", this.pickupDate as Serializable?)
      }

      if (Parcelable::class.java.isAssignableFrom(PickupTimeInfo::class.java)) {
        result.putParcelable("pickupTime", this.pickupTime as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PickupTimeInfo::class.java)) {
        result.putSerializable("pickupTime", this.pickupTime as Serializable?)
      }

      result.putInt("daysToHold", this.daysToHold)
      return result
    }

  /**
   * Arrays.toString lists the prescriptions themselves. Joining the array into the string directly
   * would print only its type and identity hash.
   */
  public override fun toString(): String =
      "ActionRequestRefillStepTwoFragmentToRequestRefillStepThreeFragment(prescriptionsList=" +
          Arrays.toString(prescriptions) + ", pharmacyStore=" + pharmacyStore +
          ", currentAccountType=" + accountType + ", pickupSlot=" + pickupDate +
          ", pickupTime=" + pickupTime + ", daysToHold=" + daysToHold + ")"
}
