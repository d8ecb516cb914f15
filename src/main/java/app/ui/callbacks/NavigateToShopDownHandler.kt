/*
 * Ignores its Unit input and navigates from the product detail screen to the shop-down screen
 * through an action that carries no arguments.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class NavigateToShopDownHandler(
    private val fragment: BeautyPdpFragment,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        val action = ActionOnlyNavDirections(R.id.action_beautyPdpFragment_to_shopDownFragmentPdp)
        fragment.navigate(action)
    }
}
