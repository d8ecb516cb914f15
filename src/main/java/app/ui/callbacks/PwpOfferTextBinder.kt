/*
 * Receives a Triple of a PWP-only flag, an offer text and an icon path, and uses them to set the
 * rating clickable text.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.cart.ui.PwpOfferTextBuilder

class PwpOfferTextBinder(private val binding: ProfileScreenBinding, private val fragment: BeautyPdpFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val triple = it as Triple<*, *, *>
        val (isOnlyPwpOffer, offerText, iconPath) = triple
        // When the flag is true, the text is built from the offer text and icon path with the two
        // PWP string resources. Otherwise the raw offer text is shown as it is.
        if (isOnlyPwpOffer as Boolean) {
            // A null context sets the text to null.
            binding.ratingClickableText.text = fragment.context?.let { context ->
                PwpOfferTextBuilder.buildPwpOfferText(
                    R.string.product_details_pwp_offer_text_with_brand,
                    R.string.product_details_pwp_offer_text,
                    context,
                    offerText as String,
                    iconPath as String
                )
            }
        } else {
            binding.ratingClickableText.text = offerText as CharSequence?
        }
    }
}
