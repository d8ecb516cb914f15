package app.productlist

import cart.response.Cart

object ExtractPayload : (Cart) -> Any? {
    override fun invoke(cart: Cart): Any? {
        // Returns cart.payload as is; a null payload stays null.
        return cart.payload
    }
}
