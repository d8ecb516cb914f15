/*
 * Looks up the cart for a shipping address's province: it fetches the cart id, passes it to
 * ProvinceCodeFetcher along with the shortened region code, runs on the cart store's schedulers,
 * logs errors and wraps the response in a Result.
 */
package app.productlist

import app.rx.applySchedulers
import app.network.ApiResponse
import app.account.session.CartRepository
import app.account.session.ProvinceCodeFetcher
import app.account.session.ResponseToResultMapper
import cart.response.Cart2
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.Single

class BillingRegionLookup(
    private val service: CartRepository
) : Function1<BeautyShippingAddress, Single<Result<ApiResponse<Cart2, *>>>> {
    override fun invoke(address: BeautyShippingAddress): Single<Result<ApiResponse<Cart2, *>>> {
        // Removes every "CA-" occurrence, so "CA-ON" becomes "ON".
        val isoCode = address.region.isoCode.replace("CA-", "")
        return service.getCartId()
            .flatMap(ProvinceCodeFetcher(service, isoCode))
            .applySchedulers(
                service.cartStore
            )
            .logSingleErrors()
            .map(ResponseToResultMapper)
    }
}
