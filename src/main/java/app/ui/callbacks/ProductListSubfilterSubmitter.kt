/*
 * Hands each new list of filter items to the subfilter fragment's adapter through submitList.
 */
package app.ui.callbacks

import app.productlist.model.FilterListItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListSubfilterFragment

class ProductListSubfilterSubmitter(
    private val fragment: ProductListSubfilterFragment
) : (List<FilterListItem>) -> Unit {
    override fun invoke(p1: List<FilterListItem>) {
        fragment.adapter.submitList(p1)
    }
}
