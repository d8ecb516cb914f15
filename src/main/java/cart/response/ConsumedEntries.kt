/*
 * Ties an order entry number to a quantity and an adjusted unit price.
 */
package cart.response

import java.math.BigDecimal

data class ConsumedEntries(
    val adjustedUnitPrice: BigDecimal,
    val code: String?,
    val orderEntryNumber: Int,
    val quantity: Int,
)
