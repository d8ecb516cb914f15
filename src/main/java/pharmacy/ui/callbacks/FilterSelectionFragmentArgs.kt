/*
 * Rebuilds the arguments of the filter selection screen from a Bundle. fromBundle reads the one
 * required FilterSelectionViewData and throws rather than return an object with that value
 * missing.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import java.io.Serializable

/**
 * @param filterSelectionViewData The data needed to configure the view.
 */
data class FilterSelectionFragmentArgs(val filterSelectionViewData: FilterSelectionViewData) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterSelectionFragmentArgs {
      // The class loader is set before reading so that stored Parcelable or Serializable instances
      // of app classes can be unmarshalled.
      bundle.setClassLoader(FilterSelectionFragmentArgs::class.java.classLoader)
      val __filterSelectionViewData : FilterSelectionViewData?
      if (bundle.containsKey("filterSelectionViewData")) {
        if (Parcelable::class.java.isAssignableFrom(FilterSelectionViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterSelectionViewData::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __filterSelectionViewData =
              bundle.get("filterSelectionViewData") as FilterSelectionViewData?

        } else {
          throw UnsupportedOperationException(FilterSelectionViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected the same way as a missing key, because the
        // property is non-null.
        if (__filterSelectionViewData == null) {
          throw IllegalArgumentException("Argument \"filterSelectionViewData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterSelectionViewData\" is missing and does not have an android:defaultValue")
      }
      return FilterSelectionFragmentArgs(__filterSelectionViewData)
    }
  }

  override fun toString(): String {
    return StringBuilder("FilterSelectionFragmentArgs(")
        .append("filterSelectionViewData=")
        .append(filterSelectionViewData)
        .append(")")
        .toString()
  }
}
