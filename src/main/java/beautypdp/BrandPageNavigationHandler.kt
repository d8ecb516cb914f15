package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.contentful.ActionGlobalToProductListFragment
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/**
 * A tap on the brand opens the brand's product list.
 */
class BrandPageNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(brand: Pair<String, String>) {
        val (code, name) = brand
        fragment.navigateToProductList(ActionGlobalToProductListFragment(ProductListPageInputData(name, code), null))
    }
}
