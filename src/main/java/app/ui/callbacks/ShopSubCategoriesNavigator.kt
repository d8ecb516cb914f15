/*
 * Each call navigates from the shop subcategories screen to the nested beauty search graph.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment

class ShopSubCategoriesNavigator(
    private val fragment: ShopSubCategoriesFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // ActionOnlyNavDirections carries only the action id with an empty arguments Bundle, so no
        // search input is passed.
        val action: NavDirections = ActionOnlyNavDirections(R.id.action_shopSubCategoriesFragment_to_nested_beauty_search)
        fragment.navigate(action)
    }
}
