package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * A code that the server refused is tracked; a call that never reached it is not.
 */
internal object IsTrackableApplyFailure : (ApiResponse<ResponseBody, CartErrorResponse>) -> Boolean {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>): Boolean = p1 is ApiResponse.ServerError<*, *>
}
