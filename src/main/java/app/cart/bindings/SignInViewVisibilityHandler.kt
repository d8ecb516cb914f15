/*
 * On the cart sign-in screen, shows the main view and sets the sign-in view to gone.
 */
package app.cart.bindings

import android.view.View
import com.allelin.shoppersdrugmart.cart.ui.CartSignInFragment

internal class SignInViewVisibilityHandler(private val fragment: CartSignInFragment) :
    Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        fragment.binding.mainView.visibility = View.VISIBLE
        fragment.binding.signInView.visibility = View.GONE
    }
}
