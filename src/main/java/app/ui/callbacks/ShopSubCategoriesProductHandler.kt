package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment

internal class ShopSubCategoriesProductHandler(private val fragment: ShopSubCategoriesFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val item = p0 as ProductListPageInputData
        // Wraps the product list input in a widget action whose second argument is null.
        val widgetAction = BeautyPlpWidgetAction(item, null)
        fragment.performWidgetAction(widgetAction)
    }
}
