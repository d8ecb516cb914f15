/*
 * Puts each received terms text into the expandable terms section under the gift card terms label,
 * passing null as the third argument.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import kotlin.jvm.internal.Lambda

class GiftCardTermsLambda(
    @JvmField val binding: ProfileScreenBinding
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.expandableTermsAndConditions.setContent(it,
            R.string.pdp_gift_card_terms_and_conditions_label, null)
    }
}
