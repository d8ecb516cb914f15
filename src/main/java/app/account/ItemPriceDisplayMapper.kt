/*
 * Picks the formatted optimum redeem value for display, or None when the redeem amount is zero.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.di5.Option
import app.mapping.toOptional
import java.math.BigDecimal

object ItemPriceDisplayMapper : (AccountDetailsResponse) -> Option<*> {
  override fun invoke(p1: AccountDetailsResponse): Option<*> {
    val optimumRedeemValue = p1.optimumRedeemValue

    // signum is 0 only for zero at any scale. A negative amount, a missing redeem value or a
    // missing optimumRedeemValue all fall to the else branch.
    return when (optimumRedeemValue?.redeemValue?.signum()) {
      BigDecimal.ZERO.signum() -> Option.None
      else -> optimumRedeemValue?.redeemFormattedValue.toOptional()
    }
  }
}
