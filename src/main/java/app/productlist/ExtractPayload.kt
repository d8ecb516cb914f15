/*
 * Returns a Cart2 response's payload as a nullable value.
 */
package app.productlist

import cart.response.Cart2

object ExtractPayload : (Cart2) -> Any? {
    override fun invoke(cart: Cart2): Any? {
        return cart.payload
    }
}
