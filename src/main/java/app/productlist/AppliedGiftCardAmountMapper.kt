package app.productlist

import cart.response.Cart2

internal object AppliedGiftCardAmountMapper : (Cart2) -> String {
    /**
     * Returns the formatted text of totalDGCAmountApplied (empty when none is applied), not its numeric value.
     */
    override fun invoke(p1: Cart2): String = p1.totalDGCAmountApplied?.formattedValue.orEmpty()
}
