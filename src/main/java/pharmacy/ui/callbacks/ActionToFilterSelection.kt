/*
 * Wraps the view data for the filter selection screen as a navigation action. Its single argument
 * is stored under filterSelectionViewData.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import java.io.Serializable

public data class ActionToFilterSelection(
  public val filterSelectionViewData: FilterSelectionViewData
) : NavDirections {
  public override val actionId: Int = R.id.to_filterSelectionFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The class, not the value, decides the branch. Parcelable is tried first and Serializable
      // next, and any other type makes reading arguments throw UnsupportedOperationException, so
      // navigation with this action fails at that point.
      if (Parcelable::class.java.isAssignableFrom(FilterSelectionViewData::class.java)) {
        result.putParcelable("filterSelectionViewData", this.filterSelectionViewData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterSelectionViewData::class.java)) {
        result.putSerializable("filterSelectionViewData", this.filterSelectionViewData as Serializable)
      } else {
        throw UnsupportedOperationException(FilterSelectionViewData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }

  public override fun toString(): String =
      "ToFilterSelectionFragment(filterSelectionViewData=" + filterSelectionViewData + ")"
}
