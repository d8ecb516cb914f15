package beautypdp

import android.view.View

/**
 * The gift card's amount section shows only for a gift card.
 */
object GiftCardLegalVisibilityMapper {
    fun invoke(isGiftCard: Boolean): Int = if (isGiftCard) View.VISIBLE else View.GONE
}
