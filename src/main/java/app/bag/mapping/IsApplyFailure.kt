package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * Every apply that did not succeed, refused or failed on the way.
 */
internal object IsApplyFailure : (ApiResponse<ResponseBody, CartErrorResponse>) -> Boolean {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>): Boolean = p1 !is ApiResponse.Success
}
