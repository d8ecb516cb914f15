package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * A refused code is tracked only with the code that the field holds.
 */
internal object HasFailedPromoCode : (Pair<ApiResponse<ResponseBody, CartErrorResponse>, String?>) -> Boolean {
    override fun invoke(p1: Pair<ApiResponse<ResponseBody, CartErrorResponse>, String?>): Boolean = !p1.second.isNullOrBlank()
}
