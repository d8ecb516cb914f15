package app.productlist

import cart.response.Cart2

object CartShippingOptionMapper : (Cart2) -> ShippingOption {
    override fun invoke(cart: Cart2): ShippingOption {
        // A missing option or price becomes an empty string, never null.
        val option = cart.deliveryMode?.name.orEmpty()
        val price = cart.deliveryCost?.formattedValue.orEmpty()
        return ShippingOption(option, price)
    }
}
