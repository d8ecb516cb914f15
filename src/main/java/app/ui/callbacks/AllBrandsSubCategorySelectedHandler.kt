/*
 * Forwards a sub-category picked in the all-brands list to navigation: invoke wraps the
 * ProductListPageInputData in ActionAllBrandsListFragment2ToNestedBeautyPlp and posts it through
 * the held fragment.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllBrandsListFragment
import kotlin.jvm.internal.Lambda

class AllBrandsSubCategorySelectedHandler(
    @JvmField val fragment: AllBrandsListFragment,
) : Lambda<Unit>(1), (ProductListPageInputData) -> Unit {
    override fun invoke(subCategory: ProductListPageInputData) {
        fragment.postAction(
            ActionAllBrandsListFragment2ToNestedBeautyPlp(subCategory),
        )
    }
}
