package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllBrandsListFragment

class AllBrandsNoResultsVisibilityObserver(
  private val fragment: AllBrandsListFragment,
) : (Boolean) -> Unit {
  /**
   * True shows the no-results text, and false hides it through setVisibleOrGone.
   */
  override fun invoke(it: Boolean): Unit {
    fragment.binding.noResultTv.setVisibleOrGone(it)
  }
}
