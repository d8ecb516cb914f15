/*
 * Callback that opens the nested beauty product list for an emitted ProductListPageInputData by
 * building the navigation action and passing it to the subcategories fragment.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment

internal class ShopSubCategoriesProductHandler(private val fragment: ShopSubCategoriesFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val item = p0 as ProductListPageInputData
        // Opens the product list with the input and no deep-link analytics.
        val widgetAction = ActionShopSubCategoriesFragmentToNestedBeautyPlp(item, null)
        fragment.navigate(widgetAction)
    }
}
