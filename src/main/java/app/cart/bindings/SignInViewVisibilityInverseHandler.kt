/*
 * On the cart sign-in screen, sets the main view to gone and shows the sign-in view, the reverse
 * of SignInViewVisibilityHandler.
 */
package app.cart.bindings

import android.view.View
import com.allelin.shoppersdrugmart.cart.ui.CartSignInFragment

internal class SignInViewVisibilityInverseHandler(private val fragment: CartSignInFragment) :
    Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        fragment.binding.mainView.visibility = View.GONE
        fragment.binding.signInView.visibility = View.VISIBLE
    }
}
