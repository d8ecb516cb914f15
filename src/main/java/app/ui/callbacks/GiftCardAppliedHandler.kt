/*
 * Shows the applied gift card amount on the checkout review step. An empty string hides the whole
 * group, and any other text shows the group and fills in the value.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class GiftCardAppliedHandler(
    private val fragment: CheckoutStepThreeFragment,
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        if (text.isEmpty()) {
            fragment.binding.giftCardsAppliedGroup.setVisibleOrGone(false)
        } else {
            fragment.binding.giftCardsAppliedGroup.setVisibleOrGone(true)
            fragment.binding.giftCardsAppliedValue.text = text
        }
    }
}
