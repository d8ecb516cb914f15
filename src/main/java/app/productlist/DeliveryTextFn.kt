package app.productlist

import cart.response.Cart2

/** The delivery cost as the server formats it; empty while no delivery cost is set. */
object DeliveryTextFn : (Cart2) -> String {
    override fun invoke(cart: Cart2): String = cart.deliveryCost?.formattedValue.orEmpty()
}
