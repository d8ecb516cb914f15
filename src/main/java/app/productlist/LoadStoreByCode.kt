/*
 * Takes the user's cart id and runs PaymentMethodLookup with the repository and store number.
 * Single errors are logged to the cart store, and the response is mapped through
 * ResponseStateMapper.
 */
package app.productlist

import app.account.session.PaymentMethodLookup
import app.account.session.ResponseStateMapper
import app.mapping.logSingleErrors
import app.mapping.mapResponse

class LoadStoreByCode(
        private val viewModel: PaymentController
) : (String) -> Any {
    override fun invoke(
            storeNumber: String
    ): Any = with(viewModel.userRepository) {
        cartId.flatMap(PaymentMethodLookup(this, storeNumber))
            .logSingleErrors(cartStore)
            .mapResponse()
            .map(ResponseStateMapper)
    }
}
