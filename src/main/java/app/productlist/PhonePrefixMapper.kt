package app.productlist

import cart.response.Cart2

private object PhonePrefixMapper : (Cart2) -> RedeemPco? {
  override fun invoke(it: Cart2) =
      with(it.optimumRedeemValue) {
        // Supported whenever a redeem value exists; without one the points text is just "-".
        RedeemPco(
            isPcoSupported = this != null,
            pointsFormattedValue = "-${this?.redeemFormattedValue.orEmpty()}")
      }
}
