/*
 * Builds, for one cart entry, a reactive request that resolves the cart id and then queries the
 * repository about that entry, picking one of two paths by the entry's product type. When k_2.q
 * accepts the product type, GiftCardRedeemLambda builds the query; otherwise ProductQueryLambda
 * does. Both paths flat-map the cart id into the query, pass it with the repository's authStore to
 * k_2.A, log errors, and map the result through a repository-backed mapper. Each path ends in
 * onErrorReturn, so a failure becomes a fallback item.
 */
package app.bag.mapping

import androidx.appcompat.widget.k_2
import app.init.FensaTixInitializer
import app.mapping.RxExtensions
import app.ui.callbacks.ReactiveLambdaAdapter
import app.account.session.ActionDispatcher
import app.account.session.ResponseMapper
import app.account.session.ResultMapper
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.ErrorFallbackMapper
import com.allelin.shoppersdrugmart.app.repo.GiftCardRedeemLambda
import com.allelin.shoppersdrugmart.app.repo.ProductQueryLambda
import com.allelin.shoppersdrugmart.app.repo.ReactiveResultMapper
import com.allelin.shoppersdrugmart.app.repo.ResultForwarder
import com.allelin.shoppersdrugmart.cart.model.CartEntry

internal class EntryStatusLoader(
    private val repository: AuthenticatedRepo,
) : (CartEntry) -> Any {
    override fun invoke(p1: CartEntry): Any {
        // Gift card entries are looked up by their gift card id as well as the product code.
        return if (k_2.q(p1.product.productType)) {
            val code = p1.product.code
            // A missing giftCardDetails or id becomes an empty string, so the request is still
            // built instead of failing here.
            val giftCardId = p1.giftCardDetails?.giftCardId ?: ""
            // The query is flat-mapped onto this cart-id source, so it runs only once a cart id
            // has been emitted.
            val cartId = repository.cartIdSource.resolveCartId("")
            (RxExtensions.logSingleErrors(
                    k_2.A(cartId.flatMap(ActionDispatcher(GiftCardRedeemLambda(repository, giftCardId, code), 22)), repository.authStore)
                ).e(ResponseMapper(ReactiveResultMapper(repository), 23))).onErrorReturn(
                FensaTixInitializer(1)
            )
        } else {
            // Here only the product code identifies the entry, and failures are replaced by
            // ErrorFallbackMapper(0).
            val code = p1.product.code
            val cartId = repository.cartIdSource.resolveCartId("")
            (RxExtensions.logSingleErrors(
                    k_2.A(cartId.flatMap(ReactiveLambdaAdapter(ProductQueryLambda(repository, code), 20)), repository.authStore)
                ).e(ResultMapper(ResultForwarder(repository), 21))).onErrorReturn(
                ErrorFallbackMapper(0)
            )
        }
    }
}
