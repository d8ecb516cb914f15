/*
 * Carries a delivery cost as currency code, display text and integer value.
 */
package app.beauty

data class DeliveryCost(
    val currencyIso: String,
    val formattedValue: String,
    val value: Int
)
