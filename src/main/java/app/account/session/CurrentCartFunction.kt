/*
 * Passes the repository's current-cart Single and scheduler to k_2.A, then pairs the cart with the
 * call's token. The token only becomes the pair's first value.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single

class CurrentCartFunction(val source: CartRepository) :
    (String) -> Single<Pair<String, CartResponse>> {

    override fun invoke(oAuthToken: String): Single<Pair<String, CartResponse>> {
        return androidx.appcompat.widget.k_2.A(source.currentCartSingle, source.scheduler)
            .map(CartResponsePairer(oAuthToken))
    }
}
