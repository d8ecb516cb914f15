package app.bag.mapping

import com.allelin.networkconverter.NetworkResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CastToServerError :
  (Pair<*, *>) -> NetworkResponse.ServerError<CartErrorResponse> {
  override fun invoke(pair: Pair<*, *>): NetworkResponse.ServerError<CartErrorResponse> {
        // The first element must be a ServerError, e.g. after filtering with IsServerError, or the
        // cast throws.
        return pair.first as NetworkResponse.ServerError<CartErrorResponse>
    }

}
