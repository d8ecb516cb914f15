/*
 * Exposes a purchase amount and an optional currency as a PriceWithCurrency; the getters return
 * the fields as given, with no rounding or checks.
 */
package app.payment

import app.model2.PriceValue
import java.math.BigDecimal
import java.util.Currency

class PaymentAmount(
    @JvmField val purchaseAmount: BigDecimal,
    @JvmField val currency: Currency?
) : PriceValue.PriceWithCurrency {
    override fun getAmount(): BigDecimal =
        purchaseAmount

    override fun getCurrency(): Currency? =
        currency

}
