package app.ui.callbacks

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

/**
 * Navigates to the beauty PDP retry screen when a cart error is received.
 */
class SelverelTryOnErrorNavigator(val fragment: SelverelTryOnFragment) :
    (CartErrorResponse) -> Unit {

    /**
     * The response is not read, so every cart error leads to the same retry screen.
     */
    override fun invoke(response: CartErrorResponse) {
        val action = NavigationAction(R.id.action_selverelTryOnFragment_to_beautyPdpRetryFragment)
        fragment.navigate(action)
    }
}
