/*
 * On a cart error, navigates from the beauty product page to its retry screen. The response is
 * ignored, so a null response navigates the same way.
 */
package app.ui.callbacks

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpRetryNavigationCallback(
    private val fragment: BeautyPdpFragment
) : (CartErrorResponse?) -> Unit {
    override fun invoke(response: CartErrorResponse?) {
        fragment.navigate(NavigationAction(R.id.action_beautyPdpFragment_to_beautyPdpRetryFragment))
    }
}
