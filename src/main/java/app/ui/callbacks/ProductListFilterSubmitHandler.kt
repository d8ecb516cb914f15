package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment
import kotlin.jvm.internal.Lambda

class ProductListFilterSubmitHandler(
    @JvmField val fragment: ProductListFilterFragment,
) : Lambda<Unit>(1), (List<Any?>) -> Unit {
    /**
     * Passes the full model list to the adapter on every emission.
     */
    override fun invoke(models: List<Any?>) {
        fragment.adapter.submitList(models)
    }
}
