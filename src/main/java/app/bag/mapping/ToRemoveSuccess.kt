package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * Only the arrival of a removal is passed on.
 */
internal object ToRemoveSuccess : (ApiResponse<ResponseBody, CartErrorResponse>) -> Unit {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>) = Unit
}
