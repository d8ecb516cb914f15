/*
 * Writes a gift card price caption into the review clickable text view, built from a chosen price
 * paired with an optional price range.
 */
package app.ui.callbacks

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.binding.ProfileScreenBinding
import app.di5.Option
import app.context.Replacement

internal class GiftCardPriceRangeBinder(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : (Pair<Int, Option<PriceRange>>) -> Unit {
    override fun invoke(p1: Pair<Int, Option<PriceRange>>) {
        val price = p1.first
        // Without a range, or with a missing price, the bounds default to 5 and 500; toInt drops
        // any fraction, so 24.99 becomes 24.
        val minValue = p1.second.getOrNull()?.minPrice?.value?.toInt() ?: 5
        val maxValue = p1.second.getOrNull()?.maxPrice?.value?.toInt() ?: 500

        val rangeText = fragment.run {
            when {
                // A price of zero or outside the bounds gets the range text; for example, 600 with
                // the default bounds gets the 5 to 500 range text, while 50 gets the single price
                // text.
                price == 0 || price > maxValue || price < minValue -> e_2.m(
                    getString(R.string.pdp_gift_cards_price_range),
                    Replacement(getString(R.string.key_minValue), minValue.toString()),
                    Replacement(getString(R.string.key_maxValue), maxValue.toString())
                )
                else -> e_2.m(
                    getString(R.string.pdp_gift_cards_price),
                    Replacement(getString(R.string.key_value), price.toString())
                )
            }
        }

        binding.reviewClickableText
            .text = rangeText
    }
}
