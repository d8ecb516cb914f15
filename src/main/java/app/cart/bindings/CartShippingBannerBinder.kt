/*
 * Shows the cart shipping banner with its not-eligible message and fills the amount placeholder
 * from one of two integer resources. A Boolean carried as the second element of a Pair chooses the
 * resource, and invoke always returns Unit.
 */
package app.cart.bindings

import android.view.View
import app.context.Replacement as TextReplacement
import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

/**
 * Binds shipping banner text and visibility.
 */
class CartShippingBannerBinder(
    private val bannerBinding: FragmentCartBinding,
    private val cartFragment: CartFragment,
) : (Any?) -> Any? {
    override operator fun invoke(pair: Any?): Any? {
        // The casts throw ClassCastException unless the input is a Pair whose second element is a
        // Boolean; the first element is never read.
        val isCdpEligible = (pair as Pair<*, *>).second as Boolean
        with(bannerBinding) {
            // The banner shows whether or not the order is eligible.
            linearLayout.visibility = View.VISIBLE
            val string = cartFragment.getString(R.string.cart_shipping_banner_not_eligible)
            val str = TextReplacement(
                cartFragment.getString(R.string.key_amount),
                if (isCdpEligible) {
                    cartFragment.resources.getInteger(R.integer.free_shipping_cdp_amount).toString()
                } else {
                    cartFragment.resources.getInteger(R.integer.free_shipping_amount).toString()
                },
            )
            clickableText.text = androidx.collection.e_2.m(string, str).toString()
        }
        return Unit
    }
}
