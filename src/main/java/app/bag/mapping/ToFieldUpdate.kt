package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * Whether the field shows an error: a refused code does.
 */
internal object ToFieldUpdate : (ApiResponse<ResponseBody, CartErrorResponse>) -> Boolean {
    override fun invoke(p1: ApiResponse<ResponseBody, CartErrorResponse>): Boolean = p1 !is ApiResponse.Success
}
