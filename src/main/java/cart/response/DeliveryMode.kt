/*
 * Holds a delivery option's cost as a Price, its description and an optional name.
 */
package cart.response

import com.allelin.shoppersdrugmart.cart.model.Price

data class DeliveryMode(
    val deliveryCost: Price,
    val description: String,
    val name: String?,
)
