/*
 * Opens the sub-category screen for a department. It splits the pair into its items and
 * department, then navigates with the items as an array and with the department's code and
 * analytic name.
 */
package app.ui.callbacks

import app.beauty.ShopDepartment
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

class FrontShopSubCategoriesObserver(
    private val fragment: FrontShopDepartmentFragment
) : (Pair<List<SubCategoryItem>, ShopDepartment>) -> Unit {
    override fun invoke(pair: Pair<List<SubCategoryItem>, ShopDepartment>) {
        val (subcategories, department) = pair

        fragment.navigate(
            ActionFrontShopDepartmentToSubCategories(
                list = subcategories.toTypedArray(),
                productDepartment = department.code,
                productDepartmentAnalyticName = department.analyticName
            )
        )
    }
}
