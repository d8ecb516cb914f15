/*
 * Sets the cart header title from the bag-header title resource, combined through e_2.m with a
 * Replacement that pairs the count key resource with the count's text; a null count becomes the
 * text "null".
 */
package app.cart.bindings

import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartBagHeaderBinder(private val binding: FragmentCartBinding, private val fragment: CartFragment) : (Int?) -> Unit {
    override fun invoke(count: Int?) = binding.contentHeader.title.setText(
        e_2.m(
            fragment.getString(R.string.cart_bag_header_title),
            Replacement(key = fragment.getString(R.string.key_count), replacement = count.toString()),
        ),
    )
}
