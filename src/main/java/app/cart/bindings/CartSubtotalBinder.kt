/*
 * Sets the cart header's subtotal text from the subtotal string resource, combined through e_2.m
 * with a Replacement that pairs the subtotal key resource with the given subtotal string.
 */
package app.cart.bindings

import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartSubtotalBinder(private val binding: FragmentCartBinding, private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(subtotal: String) = binding.contentHeader.subtotal.setText(
        e_2.m(
            fragment.getString(R.string.cart_bag_header_subtotal),
            Replacement(key = fragment.getString(R.string.key_subtotal), replacement = subtotal),
        ),
    )
}
