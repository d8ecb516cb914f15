/*
 * Receives product-list input data on the beauty product page and launches the product-list screen
 * through the fragment's static helper, wrapping the data in a global navigation action whose
 * second argument is null.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.contentful.ActionGlobalToProductListFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpProductListCallback(
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), Function1<ProductListPageInputData, Unit> {
    override fun invoke(productListPageInputData: ProductListPageInputData) {
        fragment.context?.let {
            BeautyPdpFragment.launchProductList(fragment, ActionGlobalToProductListFragment(productListPageInputData, null))
        }
    }
}
