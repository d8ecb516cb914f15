/*
 * Maps a cart id and cart response pair to a Single of a triple holding the id, an optional cart
 * and a public key. It passes the repository's encryption key Single and cart store to a helper,
 * then maps that result through a PublicKeyCartCombiner built from the pair.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class CartSingleMapper(private val context: CartRepository) :
    Lambda<Single<Triple<String, CartResponse?, PublicKeyResponse>>>(1), (Pair<String, CartResponse>) -> Single<Triple<String, CartResponse?, PublicKeyResponse>> {
    public override fun invoke(p1: Pair<String, CartResponse>): Single<Triple<String, CartResponse?, PublicKeyResponse>> {
        // Both parts of the pair are captured by the combiner, so each emission is mapped with the
        // same id and cart.
        val (cartId, second) = p1
        val encryptionKeySingle = context.encryptionKeySingle
        val combined = androidx.appcompat.widget.k_2.A(encryptionKeySingle, context.cartStore)
        return combined.map(
            FunctionAdapter(PublicKeyCartCombiner(cartId, second), 1)
        )
    }
}
