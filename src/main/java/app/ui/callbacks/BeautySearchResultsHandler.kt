/*
 * Replaces the trending adapter's items with each new result list and calls notifyDataSetChanged,
 * so every row is rebound rather than diffed.
 */
package app.ui.callbacks

import app.productlist.model.ProductListItemBase
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment

internal class BeautySearchResultsHandler(
    private val fragment: BeautySearchFragment
) : (List<ProductListItemBase>) -> Unit {
    final override fun invoke(alertDialogs: List<ProductListItemBase>) {
        val findViewById = this.fragment.trendingAdapter
        findViewById.items = `alertDialogs`
        findViewById.notifyDataSetChanged()
    }
}
