/*
 * Shows or hides the gift-cards-applied row of the order details screen, depending on whether the
 * given text is empty.
 */
package account.ui.handlers

import android.util.TypedValue
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

internal class GiftCardsAppliedHandler(private val fragment: OrderHistoryDetailsFragment) :
    (String) -> Unit {
    override fun invoke(giftCardInfo: String) {
        if (giftCardInfo.isNotEmpty()) {
            fragment.binding.giftCardsAppliedGroup.setVisibleOrGone(true)
            with(fragment.binding.giftCardsAppliedValue) {
                text = giftCardInfo
            }
            // Only the non-empty branch sets the total label and value to 15sp; hiding the row
            // does not touch their sizes.
            fragment.binding.totalLabelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            fragment.binding.totalValueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        } else {
            fragment.binding.giftCardsAppliedGroup.setVisibleOrGone(false)
        }
    }
}
