/*
 * Holds an amount as a BigDecimal, plus its currency code, formatted text and end date string.
 */
package cart.response

import java.math.BigDecimal

data class TotalDGCAmountApplied(
    val currencyIso: String,
    val endDate: String,
    val formattedValue: String,
    val value: BigDecimal,
)
