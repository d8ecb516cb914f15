/*
 * Turns a token into a cart fetch without forced refresh; a non-empty token requests type and id
 * "current", and CartResponseMapper converts the reply.
 */
package app.account.session

import com.allelin.shoppersdrugmart.app.repo.CartResponseMapper
import io.reactivex.Single

class OAuthTokenMapper(private val repository: CartRepository) : (String) -> Single<*> {
    override fun invoke(token: String): Single<*> {
        return repository.remote.getCartById(
            type = CartRepository.determineCartId(token),
            cartId = repository.getCartIdStr(token),
            token = token,
            forceRefresh = false
        ).map(CartResponseMapper)
    }
}
