/*
 * Routes a filter selection to one of two navigation actions, chosen by the position of its
 * request code in its enum.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionFiltersFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import kotlin.jvm.internal.Lambda

// Opens the filter screen matching the request code
internal class PrescriptionFiltersAction(val fragment: PrescriptionFiltersFragment) : Lambda<Unit>(1), Function1<FilterSelectionViewData?, Unit> {
  override fun invoke(it: FilterSelectionViewData?): Unit {
    val data = it as FilterSelectionViewData
    fragment.navigate(
      when (data.requestCode.ordinal) {
        0 -> ToPrescriptionDateFilterFragment(data)
        1, 2 -> ActionToFilterSelection(data)
        else -> throw IllegalArgumentException("Unsupported request code")
      }
    )
  }
}
