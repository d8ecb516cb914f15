/*
 * Passes each list of filter facet items, unchanged and even when empty, to the filter screen's
 * adapter through submitList.
 */
package app.ui.callbacks

import app.productlist.model.FacetAdapterItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment
import kotlin.jvm.internal.Lambda

class ProductListFilterSubmitHandler(
    @JvmField val fragment: ProductListFilterFragment,
) : Lambda<Unit>(1), (List<FacetAdapterItem>) -> Unit {
    override fun invoke(models: List<FacetAdapterItem>) {
        fragment.adapter.submitList(models)
    }
}
