/*
 * A BigDecimal amount with its display text; currency and type default to null.
 */
package app.content

import java.math.BigDecimal

data class Price(
    val currencyIso: String? = null,
    val formattedValue: String,
    val priceType: String? = null,
    val value: BigDecimal
)
