/*
 * Replaces the recent searches adapter's items with each incoming list. It then calls
 * notifyDataSetChanged, which redraws every row instead of computing a diff.
 */
package app.ui.callbacks

import app.productlist.model.ProductListItemBase
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment

class SearchResultsObserver(val fragment: BeautySearchFragment) : Function1<List<ProductListItemBase>, Unit> {

    override fun invoke(list: List<ProductListItemBase>) {
        fragment.recentSearchesAdapter.also {
            it.items = list
            it.notifyDataSetChanged()
        }
    }
}
