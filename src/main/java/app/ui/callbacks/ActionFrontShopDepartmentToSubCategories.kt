/*
 * Navigation action from the front-shop department screen to the sub-categories screen. It carries
 * an optional sub-category array plus a department code and analytic name. The navigation
 * component reads actionId and arguments to perform the move. equals, hashCode and toString are
 * written by hand so the array is compared, hashed and printed by its contents rather than by
 * reference.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

data class ActionFrontShopDepartmentToSubCategories(
    val list: Array<SubCategoryItem>?,
    val productDepartment: String?,
    val productDepartmentAnalyticName: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_frontShopDepartmentFragment_to_shopSubCategoriesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The array goes in under the key "list" as a Parcelable array; a null list is stored as a
        // null value under that key.
        bundle.putParcelableArray("list", this.list as Array<out Parcelable>?)
        bundle.putString("productDepartment", this.productDepartment)
        bundle.putString("productDepartmentAnalyticName", this.productDepartmentAnalyticName)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFrontShopDepartmentToSubCategories) return false

        // contentEquals compares element by element and counts two null arrays as equal.
        if (!list.contentEquals(other.list)) return false
        if (productDepartment != other.productDepartment) return false
        if (productDepartmentAnalyticName != other.productDepartmentAnalyticName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0 here, matching the 0 used for the null strings below.
        var result = list.contentHashCode()
        result = 31 * result + (productDepartment?.hashCode() ?: 0)
        result = 31 * result + (productDepartmentAnalyticName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionFrontShopDepartmentFragmentToShopSubCategoriesFragment(list=${list.contentToString()}, productDepartment=$productDepartment, productDepartmentAnalyticName=$productDepartmentAnalyticName)"
    }
}
