/*
 * Callback that navigates from the front shop department to the nested product list, passing the
 * page input data.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

internal class ProductListSubmitHandler(private val fragment: FrontShopDepartmentFragment) : (ProductListPageInputData?) -> Unit {
    override fun invoke(p: ProductListPageInputData?) {
        // A null input throws NullPointerException here; the second argument is always null.
        val direction = ActionFrontShopDepartmentToNestedBeautyPlp(p!!, null)
        fragment.navigate(direction)
    }
}
