/*
 * Describes a navigation from the shop sub-categories screen back to itself, carrying a
 * sub-category array and two optional department strings as destination arguments.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

data class ActionShopSubCategoriesFragmentSelf constructor(
    public val list: Array<SubCategoryItem>,
    public val productDepartment: String?,
    public val productDepartmentAnalyticName: String?
) : NavDirections {
    override val actionId: Int = R.id.action_shopSubCategoriesFragment_self

    override val arguments: Bundle
        get() {
            var __result : Bundle = Bundle()
            // Each read of arguments builds a fresh Bundle whose keys must match the names the
            // destination reads; null department strings are stored as null.
            __result.putParcelableArray("list",this.list)
            __result.putString("productDepartment",this.productDepartment)
            __result.putString("productDepartmentAnalyticName",this.productDepartmentAnalyticName)
            return __result
        }
}
