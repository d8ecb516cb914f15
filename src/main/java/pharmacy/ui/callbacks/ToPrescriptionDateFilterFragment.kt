/*
 * Navigation directions to the prescription date filter destination with one required filter
 * selection value. arguments packs that value into a new Bundle under filterSelectionViewData on
 * each read. Equality and hashing depend only on that value.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import java.io.Serializable

public class ToPrescriptionDateFilterFragment(
  public val filterSelectionViewData: FilterSelectionViewData
) : NavDirections {
  public override val actionId: Int = R.id.to_prescriptionDateFilterFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a class implementing both interfaces is stored as
      // Parcelable. A class implementing neither throws UnsupportedOperationException on every
      // read.
      if (Parcelable::class.java.isAssignableFrom(FilterSelectionViewData::class.java)) {
        result.putParcelable("filterSelectionViewData", this.filterSelectionViewData as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterSelectionViewData::class.java)) {
        result.putSerializable("filterSelectionViewData", this.filterSelectionViewData as
            Serializable)
      } else {
        throw UnsupportedOperationException(FilterSelectionViewData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToPrescriptionDateFilterFragment) return false
    if (this.filterSelectionViewData != other.filterSelectionViewData) return false
    return true
  }

  /**
   * Equal filter data gives equal hashes, which keeps this consistent with equals.
   */
  public override fun hashCode(): Int = filterSelectionViewData.hashCode()

  public override fun toString(): String =
      "ToPrescriptionDateFilterFragment(filterSelectionViewData=${filterSelectionViewData})"
}
