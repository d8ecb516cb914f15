package app.productlist

import cart.response.Cart2

internal object PhonePrefixMapper : (Cart2) -> RedeemPco? {
  override fun invoke(it: Cart2) =
      with(it.optimumRedeemValue) {
        // Points count as used whenever a redeem value exists; without one the text is just "-".
        RedeemPco(
            hasUsedPCOPoints = this != null,
            value = "-${this?.redeemFormattedValue.orEmpty()}")
      }
}
