/*
 * Describes one tax by its type and rate, both strings, with its value as a Price.
 */
package cart.response

import com.allelin.shoppersdrugmart.cart.model.Price

data class Tax(
    val taxRate: String,
    val taxType: String,
    val taxValue: Price,
)
