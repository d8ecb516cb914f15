/*
 * A function object bound to a CartFragment that, when called, navigates by action to the beauty
 * PDP retry screen. The CartResult argument is not read.
 */
package app.cart.bindings

import androidx.navigation.ActionOnlyNavDirections
import cart.response.CartResult
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class NavigateBeautyPdpRetryLambda(private val fragment: CartFragment) : (CartResult) -> Unit {

    override fun invoke(p1: CartResult) {
        fragment.navigate(ActionOnlyNavDirections((R.id.action_cartFragment_to_beautyPdpRetryFragment2)))
    }
}
