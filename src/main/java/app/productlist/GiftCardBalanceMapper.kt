/*
 * Turns a list of gift card ids into a Single. A non-empty list starts a cart request built from
 * those ids and maps its response through two mappers. An empty list skips the repository
 * entirely.
 */
package app.productlist

import io.reactivex.Single
import app.mapping.RxExtensions
import repository.CartRequestFunction
import repository.CartResultFunction
import app.account.session.ResponseToStateLambda
import app.account.session.TokenPaymentMethodsLambda

class GiftCardBalanceMapper(val viewModel: PaymentController) :
    Function1<List<String>, Single<*>> {

    override fun invoke(giftCardIds: List<String>): Single<*> {
        // With empty input, cartId is never read and no request is made.
        if (giftCardIds.isEmpty().not()) {
            val cartRepository = viewModel.userRepository
            val cartId = cartRepository.cartId
            val requestFunction = CartRequestFunction(TokenPaymentMethodsLambda(cartRepository, giftCardIds), 0)
            val response = RxExtensions.transform(
                androidx.appcompat.widget.k_2.A(
                    cartId.flatMap(requestFunction),
                    cartRepository.cartStore
                )
            )
            val state = response.map(
                CartResultFunction(ResponseToStateLambda.RESPONSE_MAPPER, 0)
            )
            // The Single ends with GiftCardResultMapper's output for the mapped state.
            return state.map(LambdaBridge(GiftCardResultMapper, 6))
        } else {
            return Single.just(true)
        }

    }
}
