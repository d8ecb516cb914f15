package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

/**
 * Hides the icon on every emission. searchField must be an SDMTextInputEditTextLayout, or the cast
 * throws.
 */
class AllReviewsSearchIconHider(private val d1: FragmentAllReviewsBinding):Function1<Unit,Unit> {
@Override
override fun invoke(it: Unit):Unit = (d1.searchView.searchField as SDMTextInputEditTextLayout).setSearchIconVisibleOrGone(false)
}
