/*
 * Sends a gift card patch and returns the result as a Single. The patch is built from the fixed
 * amount, card id and product code plus four message strings taken from the input list.
 */
package app.productlist

import androidx.appcompat.widget.k_2
import app.checkout.flow.ErrorFallback
import app.rx.applySchedulers
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.PatchGiftCardMapper
import com.allelin.shoppersdrugmart.app.repo.ResultForwarder
import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails
import com.allelin.shoppersdrugmart.cart.model.Product
import com.allelin.shoppersdrugmart.shop.model.network.PatchGiftCardRequest
import io.reactivex.Single

class GiftCardPatchMapper(
    private val repo: AuthenticatedRepo,
    private val giftCardDetails: GiftCardDetails,
    private val product: Product,
) : (Pair<Unit, List<String?>>) -> Single<Any> {
    override fun invoke(h: Pair<Unit, List<String?>>): Single<Any> {
        val (_, giftCardMessage) = h
        // The list must hold at least four items, in the order message, recipient, email, sender,
        // or destructuring throws; any extra items are ignored.
        val (message, recipientName, email, sender) = giftCardMessage
        // Null strings are sent as empty strings rather than being left out.
        val request = PatchGiftCardRequest(giftCardDetails.amount, giftCardDetails.giftCardId, product.code, message.orEmpty(), recipientName.orEmpty(), email.orEmpty(), sender.orEmpty())
        // After PatchGiftCardMapper runs with the token, failures go through ResultForwarder for
        // retries. Errors that still reach onErrorReturn become a success value built by
        // ErrorFallback.
        return repo.mapCartErrors(k_2.A(
            repo.tokenProvider.getToken("").flatMap(PatchGiftCardMapper(repo, request)),
            repo.authStore
        ))
            .applySchedulers()
            .retryWhen(ResultForwarder(repo))
            .map<Any> { it }
            .onErrorReturn(ErrorFallback(1))
    }
}
