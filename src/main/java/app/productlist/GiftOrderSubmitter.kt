package app.productlist

import androidx.appcompat.widget.k_2
import com.allelin.shoppersdrugmart.shop.model.network.GiftOrderRequest
import io.reactivex.Single
import app.mapping.RxExtensions
import app.shop.GiftOrderCall
import app.shop.OptionalResultMapper

class GiftOrderSubmitter(val giftOrderSource: GiftViewModel) : Function1<GiftOrderRequest, Single<*>> {
    /**
     * The cart id is fetched first. The gift order call runs only after that succeeds, and any
     * error fails the Single.
     */
    override fun invoke(request: GiftOrderRequest) =
        with(giftOrderSource.repository) {
            RxExtensions.wrap(
                k_2.A(dataSource.fetchCartId("").flatMap(GiftOrderCall(this, request)), scheduler)
            )
        }.map(OptionalResultMapper)
}
