package app.productlist

import cart.response.Cart2

object CartPromoCodeMapper : Function1<Cart2, PromoCode> {
    override fun invoke(it: Cart2): PromoCode {
        // Null discounts count as none. Only the first discount's code and amount are shown, as
        // empty strings when there are none.
        val discounts = it.appliedVouchers.orEmpty()
        return PromoCode(
            hasPromoCode = discounts.isNotEmpty(),
            code = discounts.firstOrNull()?.code.orEmpty(),
            value = discounts.firstOrNull()?.appliedValue?.formattedValue.orEmpty()
        )
    }
}
