package app.productlist

import androidx.appcompat.widget.k_2
import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderRequest
import io.reactivex.Single
import app.shop.GiftOrderCall
import app.shop.OptionalResultMapper

class GiftOrderSubmitter(val giftOrderSource: GiftViewModel) : Function1<GiftOrderRequest, Single<*>> {
    /**
     * The session's token is fetched first. The gift order call runs only after that succeeds, and any
     * error fails the Single.
     */
    override fun invoke(request: GiftOrderRequest) =
        with(giftOrderSource.repository) {
            k_2.A(dataSource.fetchTokenOrFallback("").flatMap(GiftOrderCall(this, request)), scheduler)
        }.map(OptionalResultMapper)
}
