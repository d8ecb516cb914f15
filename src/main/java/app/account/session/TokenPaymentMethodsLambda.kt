/*
 * Adds the given payment method ids to a cart, deriving both the cart id kind and the cart id from
 * the OAuth token before calling the cart service.
 */
package app.account.session

class TokenPaymentMethodsLambda(val repository: CartRepository, val paymentMethodIds: List<String>) : (String) -> Any? {

    override fun invoke(oAuthToken: String): Any? {
        val dataSource = repository.dataSource
        val cartIdKind = CartRepository.cartIdKind(oAuthToken)
        val cartId = repository.resolveCartId(oAuthToken)
        return dataSource.cartService.addPaymentMethods(cartIdKind, cartId, paymentMethodIds, oAuthToken)
    }
}
