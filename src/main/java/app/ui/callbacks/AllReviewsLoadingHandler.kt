/*
 * Forwards each boolean it receives to the view model's twoStarsBarClicked input, fetching the
 * view model from the fragment on every call.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsLoadingHandler (
  private val fragment: AllReviewsFragment
) : (Boolean) -> Unit {
  override fun invoke(isLoading: Boolean) {
    fragment.getViewModel().inputs.twoStarsBarClicked.accept(isLoading)
  }
}
