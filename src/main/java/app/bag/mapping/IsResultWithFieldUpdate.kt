package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * The server's answers, taken or refused, set the field's state; a call that failed on the way leaves it.
 */
internal object IsResultWithFieldUpdate : (ApiResponse<ResponseBody, CartErrorResponse>) -> Boolean {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>): Boolean = p1 is ApiResponse.Success || p1 is ApiResponse.ServerError<*, *>
}
