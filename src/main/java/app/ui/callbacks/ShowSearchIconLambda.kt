/*
 * Makes the search icon visible on the binding's search field. The cast throws ClassCastException
 * if searchField is not an SDMTextInputEditTextLayout.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

class ShowSearchIconLambda(
    val binding: FragmentAllReviewsBinding
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        (binding.searchView.searchField as SDMTextInputEditTextLayout).setSearchIconVisibleOrGone(true)
    }
}
