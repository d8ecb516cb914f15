package app.productlist

import cart.response.Cart2

/** The cart's total discounts as the server formats them. */
object CartSavingsTextFn : (Cart2) -> String {
    override fun invoke(cart: Cart2): String = cart.totalDiscounts.formattedValue
}
