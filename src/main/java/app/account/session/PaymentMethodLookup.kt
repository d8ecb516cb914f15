/*
 * A one-argument function that takes an OAuth token and asks the payment methods service to set
 * paymentMethodId on the cart that CartRepository resolves from that token.
 */
package app.account.session

import kotlin.jvm.internal.Lambda

class PaymentMethodLookup(val tokenSource: CartRepository, val paymentMethodId: kotlin.String) : Lambda<kotlin.Any?>(1), Function1<kotlin.String, kotlin.Any?> {
    override fun invoke(oAuthToken: kotlin.String): kotlin.Any? {
        return tokenSource.remote.paymentMethodsService.setPaymentMethod(
            CartRepository.cartIdKind(oAuthToken),
            tokenSource.resolveCartId(oAuthToken),
            paymentMethodId,
            oAuthToken
        )
    }
}
