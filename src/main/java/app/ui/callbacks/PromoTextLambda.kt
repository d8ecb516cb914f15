package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

/**
 * Shows the default promo text when the flag is set, otherwise the supplied text.
 */
internal class PromoTextLambda(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), (Pair<Boolean, String?>) -> Unit {
    override fun invoke(p1: Pair<Boolean, String?>) {
        if (p1.first) {
            // When the fragment has no context, the text becomes null instead of the promo string.
            binding.helpClickableText.text = fragment.context?.getString(R.string.product_details_pwp_promo_text)
        } else {
            // A null second value clears the text.
            binding.helpClickableText.text = p1.second
        }
    }
}
