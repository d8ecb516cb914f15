/*
 * Observer that fills the expandable redemption-instructions section with the emitted text under
 * the redemption-instructions label, passing null as the third argument.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.ui.binding.ProfileScreenBinding

class GiftCardRedemptionObserver(
        private val binding: ProfileScreenBinding
) : (String) -> Unit {
    override fun invoke(redemption: String) {
        binding.expandableRedemptionInstructions.setContent(redemption, R.string.pdp_gift_card_redemption_instructions_label, null)
    }
}
