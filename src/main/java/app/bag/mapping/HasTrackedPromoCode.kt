package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import okhttp3.ResponseBody

/**
 * An applied code is tracked only with the code that the field holds.
 */
internal object HasTrackedPromoCode : (Pair<ApiResponse<ResponseBody, CartErrorResponse>, String?>) -> Boolean {
    override fun invoke(p1: Pair<ApiResponse<ResponseBody, CartErrorResponse>, String?>): Boolean = !p1.second.isNullOrBlank()
}
