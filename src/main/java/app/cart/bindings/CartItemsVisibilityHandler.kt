/*
 * Shows the cart items list and hands it the rows when there are any, and hides the list when
 * there are none.
 */
package app.cart.bindings

import android.view.View
import app.cart2.CartRowItem
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartItemsVisibilityHandler(private val fragment: CartFragment) : (List<CartRowItem>) -> Unit {
    override fun invoke(cartItems: List<CartRowItem>) = when {
        cartItems.isNotEmpty() -> {
            fragment.binding.cartItemsRecycler.visibility = View.VISIBLE
            fragment.cartInputs.submitList(cartItems)
        }
        else -> {
            // An empty list is never submitted; only the view is hidden.
            fragment.binding.cartItemsRecycler.visibility = View.GONE
        }
    }
}
