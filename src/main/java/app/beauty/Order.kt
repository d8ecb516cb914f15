/*
 * Holds one order's code, placed text, total Price, both status strings and guid.
 */
package app.beauty

import com.allelin.shoppersdrugmart.cart.model.Price

data class Order(
    val code: String,
    val placed: String,
    val total: Price,
    val statusDisplay: String,
    val status: String,
    val guid: String
)
