/*
 * Supplies the same address observable it was built with for every reviews state, ignoring the
 * state.
 */
package app.productlist

import app.beauty.ReviewsState
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.Observable

class ConstantObservableProvider(
    private val addressObservable: Observable<BeautyShippingAddress>
) : (ReviewsState) -> Observable<BeautyShippingAddress> {
    override fun invoke(state: ReviewsState): Observable<BeautyShippingAddress> = addressObservable
}
