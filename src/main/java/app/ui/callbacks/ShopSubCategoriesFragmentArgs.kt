/*
 * Holds the navigation arguments for a subcategory screen: a required array of subcategory items
 * plus two optional department strings, all read from a Bundle by fromBundle. The list must be
 * present and non-null, or an IllegalArgumentException is thrown, while each string falls back to
 * null when its key is absent.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

data class ShopSubCategoriesFragmentArgs(
    val list: Array<SubCategoryItem>,
    val productDepartment: String?,
    val productDepartmentAnalyticName: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.ui.callbacks.ShopSubCategoriesFragmentArgs {
            // The class loader is set so that the parcelled SubCategoryItem entries can be
            // unmarshalled.
            bundle.classLoader = app.ui.callbacks.ShopSubCategoriesFragmentArgs::class.java.classLoader
            val __list : Array<SubCategoryItem>?
            if (bundle.containsKey("list")) {
                // Each Parcelable element is cast into a typed array, so a wrong element type
                // throws ClassCastException, and a stored null array stays null for the check
                // below.
                __list = bundle.getParcelableArray("list")?.map { it as SubCategoryItem }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            if (__list == null) {
                throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
            }
            val __productDepartment : String?
            if (bundle.containsKey("productDepartment")) {
                // A present key that holds null also yields null, the same result as an absent
                // key.
                __productDepartment = bundle.getString("productDepartment")
            } else {
                __productDepartment = null
            }
            val __productDepartmentAnalyticName : String?
            if (bundle.containsKey("productDepartmentAnalyticName")) {
                __productDepartmentAnalyticName = bundle.getString("productDepartmentAnalyticName")
            } else {
                __productDepartmentAnalyticName = null
            }
            return app.ui.callbacks.ShopSubCategoriesFragmentArgs(__list, __productDepartment, __productDepartmentAnalyticName)
        }
    }
}
