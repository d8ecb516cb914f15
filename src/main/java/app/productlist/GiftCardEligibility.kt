package app.productlist

import cart.response.Cart2
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

// Eligible when gift cards are enabled and the cart has entries with gift cards or a positive redeem value.
object GiftCardEligibility : Lambda<Boolean>(1), (Pair<Cart2, Boolean>) -> Boolean {
    override fun invoke(input: Pair<Cart2, Boolean>): Boolean {
        val (cart, giftCardsEnabled) = input
        // A null redeem value counts as zero and never qualifies. Any gift card entry qualifies
        // whatever the redeem value is.
        return giftCardsEnabled && !cart.entries.isNullOrEmpty() && (
                cart.giftCardEntries.orEmpty().isNotEmpty() ||
                    !cart.entries.isNullOrEmpty() && (cart.optimumRedeemValue?.redeemValue ?: BigDecimal.ZERO) > BigDecimal.ZERO)
    }

}
