/*
 * When given true, shows the cart banner with the eligible message and returns Unit; false leaves
 * the banner untouched.
 */
package app.cart.bindings

import android.view.View
import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import com.allelin.shoppersdrugmart.R

class FreeShippingEligibleHandler(
    private val bannerBinding: FragmentCartBinding,
) : (Any?) -> Any? {
    override operator fun invoke(eligible: Any?): Any? {
        // A null or non-Boolean input throws on this cast.
        if (eligible as Boolean) with(bannerBinding) {
            linearLayout.visibility = View.VISIBLE
            clickableText.setText(R.string.cart_shipping_banner_eligible)
        }
        return Unit
    }
}
