package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * The server's message for a refused code; empty when the call failed on the way.
 */
internal object ToApplyFailure : (ApiResponse<ResponseBody, CartErrorResponse>) -> String {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>): String =
        (p1 as? ApiResponse.ServerError<*, CartErrorResponse>)?.errorResponse?.errorMessage().orEmpty()
}
