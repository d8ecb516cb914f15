package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * The server took the promo code.
 */
internal object IsApplySuccess : (ApiResponse<ResponseBody, CartErrorResponse>) -> Boolean {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>): Boolean = p1 is ApiResponse.Success
}
