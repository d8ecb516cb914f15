/*
 * On each Unit signal, builds an argument-free navigation action to the shop-down destination and
 * asks the front shop fragment to navigate with it, so no bundle is passed along.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment
import kotlin.jvm.internal.Lambda

class FrontShopNavigationLambda(@JvmField val fragment: FrontShopFragment) : Lambda<Unit>(1),
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        val action = ActionOnlyNavDirections(R.id.action_frontShopFragment_to_shopDownFragmentFrontShop)
        fragment.navigate(action)
    }
}
