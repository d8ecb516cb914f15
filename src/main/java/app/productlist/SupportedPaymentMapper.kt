/*
 * Builds the choose-payment-method state from each incoming list of additional payment configs,
 * joined with the cart, saved-card flag and Google Pay support flag fixed at construction.
 */
package app.productlist

import cart.response.Cart2

internal class SupportedPaymentMapper(
    private val paymentConfig: Cart2,
    private val useSavedCard: Boolean,
    private val isGooglePaySupported: Boolean
) : Function1<List<SdmAdditionalPaymentConfig>, PaymentMethodState.ChoosePaymentMethodData> {
    override fun invoke(it: List<SdmAdditionalPaymentConfig>): PaymentMethodState.ChoosePaymentMethodData =
        PaymentMethodState.ChoosePaymentMethodData(
            it,
            paymentConfig,
            useSavedCard,
            isGooglePaySupported
        )
}
