/*
 * Navigation directions from prescription history to the filters screen, carrying the filters and
 * the account type in the argument bundle.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import java.io.Serializable

data class PrescriptionHistoryFiltersAction(
  public val filters: PrescriptionFilters,
  public val accountType: DRxAccountType,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_prescriptionHistoryFragment_to_prescriptionFiltersFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A value is stored as Parcelable if its declared class implements Parcelable, otherwise as
      // Serializable. The test checks the class, not the instance, so every instance takes the
      // same branch.
      if (Parcelable::class.java.isAssignableFrom(PrescriptionFilters::class.java)) {
        result.putParcelable("filters", this.filters as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PrescriptionFilters::class.java)) {
        result.putSerializable("filters", this.filters as Serializable)
      } else {
        // Reached only when the type implements neither interface, so reading arguments throws.
        throw UnsupportedOperationException(
            PrescriptionFilters::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // The account type follows the same rule. An enum class is Serializable in Java, so an enum
      // takes the second branch unless it also implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putParcelable("accountType", this.accountType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putSerializable("accountType", this.accountType as Serializable)
      } else {
        throw UnsupportedOperationException(
            DRxAccountType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      return result
    }

  public override fun toString(): String =
      "ActionPrescriptionHistoryFragmentToPrescriptionFiltersFragment(filters=" + filters +
          ", accountType=" + accountType + ")"
}
