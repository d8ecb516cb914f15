package app.productlist

import cart.response.Cart2

/**
 * Maps Triple<Cart2, Boolean, Boolean> to a Single built from the session source
 * and the supported payment mapper for that cart state.
 */
class CheckoutStateMapper(private val viewModel: ChoosePaymentViewModel) : (Triple<Cart2, Boolean, Boolean>) -> Any? {
    override fun invoke(it: Triple<Cart2, Boolean, Boolean>): Any? {
        val (cart, isValid, isGuest) = it
        // session.load() is called on every invocation; cart, validity and guest flags go
        // unchanged into SupportedPaymentMapper.
        return viewModel.session.load().map(
            MapperAdapter(SupportedPaymentMapper(cart, isValid, isGuest), 4)
        )
    }
}
