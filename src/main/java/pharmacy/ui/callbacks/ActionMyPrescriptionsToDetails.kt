/*
 * Describes the navigation from the prescriptions list to a prescription's details, carrying a
 * prescription id and an optional account type. The navigation component reads actionId to pick
 * the destination and arguments to fill the destination's Bundle. Equals and hashCode compare both
 * fields, so two directions built from the same values are interchangeable.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

public class ActionMyPrescriptionsToDetails(
  public val prescriptionId: String,
  public val currentAccountType: DRxAccountType?,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_myPrescriptionsFragment_to_prescriptionDetailsFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("prescriptionId", this.prescriptionId)
      // The Bundle method is chosen from the account type's class, and Parcelable is checked
      // before Serializable. If the class is neither, the key is left out of the Bundle entirely.
      // A null value is still stored under the key.
      if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMyPrescriptionsToDetails) return false

    if (prescriptionId != other.prescriptionId) return false
    if (currentAccountType != other.currentAccountType) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = prescriptionId.hashCode()
    result = 31 * result + (currentAccountType?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionMyPrescriptionsFragmentToPrescriptionDetailsFragment(prescriptionId=$prescriptionId, currentAccountType=$currentAccountType)"
}
