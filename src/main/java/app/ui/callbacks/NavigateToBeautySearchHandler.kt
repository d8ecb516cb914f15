/*
 * Ignores its Unit input and navigates from the front shop screen to the nested beauty search
 * graph through an action that carries no arguments.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

class NavigateToBeautySearchHandler(
    private val fragment: FrontShopFragment,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        val action = ActionOnlyNavDirections(R.id.action_frontShopFragment_to_nested_beauty_search)
        fragment.navigate(action)
    }
}
