/*
 * Once sub-categories and their department are loaded, navigates the sub-categories screen to
 * another instance of itself.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment
import department.Department
import kotlin.jvm.internal.Lambda

class SubCategoriesLoadedLambda(val subCategoriesFragment: ShopSubCategoriesFragment) : Lambda<Unit>(1), (Pair<List<SubCategoryItem>, Department?>) -> Unit {
    override fun invoke(p1: Pair<List<SubCategoryItem>, Department?>) {
        // The list is turned into an array for the action. With a null department, both the code
        // and the analytic name are null: (items, null) gives productDepartment = null.
        val action = ActionShopSubCategoriesFragmentSelf(
            list = p1.first.toTypedArray(),
            productDepartment = p1.second?.code,
            productDepartmentAnalyticName = p1.second?.analyticName
        )
        subCategoriesFragment.navigate(action)
    }
}
