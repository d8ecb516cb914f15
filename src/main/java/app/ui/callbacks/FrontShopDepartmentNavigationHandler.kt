/*
 * On each Unit signal posts the navigation action from the front shop department screen to the
 * front shop shop-down screen through the fragment's postAction; ActionOnlyNavDirections carries
 * only the action id, no arguments.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment
import kotlin.jvm.internal.Lambda

class FrontShopDepartmentNavigationHandler(
    @JvmField val fragment: FrontShopDepartmentFragment,
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.postAction(
            ActionOnlyNavDirections(
                R.id.action_frontShopDepartmentFragment_to_shopDownFragmentFrontShop,
            ),
        )
    }
}
