/*
 * Holds the two arguments for the navigation action from the prescriptions list to the Rx
 * notification destination, and builds a new Bundle from them each time arguments is read. The
 * prescription data is required and must be Parcelable or Serializable. The account type may be
 * null. Equality and hashing use both values, so two instances holding equal data count as the
 * same directions.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import java.io.Serializable

public class ActionMyPrescriptionsFragmentToRxNotificationFragment(
  public val patchPrescriptionData: PatchPrescriptionData,
  public val currentAccountType: DRxAccountType?
) : NavDirections {
  public override val actionId: Int = R.id.action_myPrescriptionsFragment_to_rxNotificationFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The branch depends on the declared class, not the runtime object, so every instance takes
      // the same path. A class that is neither Parcelable nor Serializable fails with
      // UnsupportedOperationException when arguments is read, not when the object is built.
      if (Parcelable::class.java.isAssignableFrom(PatchPrescriptionData::class.java)) {
        @Suppress("UNCHECKED_CAST")
        result.putParcelable("patchPrescriptionData", this.patchPrescriptionData as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatchPrescriptionData::class.java)) {
        @Suppress("UNCHECKED_CAST")
        result.putSerializable("patchPrescriptionData", this.patchPrescriptionData as
            Serializable)
      } else {
        throw UnsupportedOperationException(PatchPrescriptionData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null account type is still written under its key. Unlike the prescription data, a type
      // that is neither Parcelable nor Serializable gets no key and raises no exception.
      if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMyPrescriptionsFragmentToRxNotificationFragment) return false
    if (this.patchPrescriptionData != other.patchPrescriptionData) return false
    if (this.currentAccountType != other.currentAccountType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = patchPrescriptionData.hashCode()
    // A null account type adds 0. For example, a data hash of 5 with a null type gives 31 * 5 + 0
    // = 155.
    result = 31 * result + (currentAccountType?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionMyPrescriptionsFragmentToRxNotificationFragment(patchPrescriptionData=" +
      "${patchPrescriptionData}, currentAccountType=${currentAccountType})"
}
