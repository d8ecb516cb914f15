/*
 * Sets the fragment's bottom sheet behavior state to 3, and does nothing while that behavior is
 * null.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsSheetExpander(
  private val fragment: AllReviewsFragment,
) : (Unit) -> Unit {
  override fun invoke(it: Unit): Unit {
    fragment.bottomSheetBehavior?.state = 3
  }
}
