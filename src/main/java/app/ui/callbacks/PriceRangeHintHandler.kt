/*
 * Sets the hint of the custom gift card amount field from a price range by passing the template
 * string and the min and max Replacements to e_2.m.
 */
package app.ui.callbacks

import app.context.Replacement
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class PriceRangeHintHandler(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : (PriceRange) -> Unit {

    override fun invoke(priceRange: PriceRange) {
        // If either bound is null, the hint is left as it was, because both are needed.
        val maxPrice = priceRange.maxPrice ?: return
        val minPrice = priceRange.minPrice ?: return
        // Each bound's value is turned into text with toString, so no currency formatting is
        // applied here.
        binding.textInputLayout.hint = androidx.collection.e_2.m(
            fragment.getString(R.string.pdp_gift_cards_custom_amount),
            Replacement(key = fragment.getString(R.string.key_minValue), value = minPrice.value.toString()),
            Replacement(key = fragment.getString(R.string.key_maxValue), value = maxPrice.value.toString())
        )
    }
}
