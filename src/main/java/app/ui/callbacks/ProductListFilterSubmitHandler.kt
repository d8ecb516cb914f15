package app.ui.callbacks

import app.productlist.model.FacetValue2
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment
import kotlin.jvm.internal.Lambda

class ProductListFilterSubmitHandler(
    @JvmField val fragment: ProductListFilterFragment,
) : Lambda<Unit>(1), (List<FacetValue2>) -> Unit {
    /**
     * Passes the full model list to the adapter on every emission.
     */
    override fun invoke(models: List<FacetValue2>) {
        fragment.adapter.submitList(models)
    }
}
