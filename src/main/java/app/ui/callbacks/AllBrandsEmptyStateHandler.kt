/*
 * Callback that switches the all-brands list to its empty state, marking the no-search-result view
 * visible and the recycler view not visible.
 */
package app.ui.callbacks

import app.interop.setVisibleOrInvisible
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllBrandsListFragment

public class AllBrandsEmptyStateHandler internal constructor(private val fragment: AllBrandsListFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.binding.noSearchResult.setVisibleOrInvisible(true)
        fragment.binding.recyclerView.setVisibleOrInvisible(false)
    }
}
