package app.cart.bindings

import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding as OrderDetailsBinding
import com.allelin.shoppersdrugmart.R

class FreeShippingEligibleHandler(
    private val bannerBinding: OrderDetailsBinding,
) : (Any?) -> Any? {
    override operator fun invoke(eligible: Any?): Any? {
        // When the value is false nothing changes, and the banner keeps its earlier state. A
        // non-Boolean throws.
        if (eligible as Boolean) with(bannerBinding) {
            linearLayout.visibility = 0
            clickableText.setText(R.string.cart_shipping_banner_eligible)
        }
        return Unit
    }
}
