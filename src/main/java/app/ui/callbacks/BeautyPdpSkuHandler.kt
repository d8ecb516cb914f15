/*
 * Callback that takes an emitted SKU string and writes the product page's SKU label from a
 * template string and a Replacement keyed by another string resource.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.binding.ProfileScreenBinding
import app.context.Replacement

internal class BeautyPdpSkuHandler(private val binding: ProfileScreenBinding, private val fragment: BeautyPdpFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // A non-String payload throws ClassCastException here. With no context the chain below
        // yields null, and the label text is cleared.
        val sku: String = p0 as String
        // Fills the SKU number into the label text
        binding.actionClickableText.text = fragment.context?.getString(R.string.pdp_sku_number)?.let {
            androidx.collection.e_2.m(
                it, Replacement(fragment.getString(R.string.key_sku_number), sku)
            )
        }
    }
}
