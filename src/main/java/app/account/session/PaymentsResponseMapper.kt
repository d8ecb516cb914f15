/*
 * Maps a payments API response to app-model payments, or to an empty list.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.account.model.PaymentsResponse
import kotlin.jvm.internal.Lambda

object PaymentsResponseMapper : Lambda<Any>(1), Function1<ApiResponse<PaymentsResponse, BeautyErrorResponse>, Any> {
    override operator fun invoke(it: ApiResponse<PaymentsResponse, BeautyErrorResponse>): Any {
        // On failure this returns an empty list, so callers cannot tell an error from having no
        // payments.
        return if (it is ApiResponse.Success) {
            it.body().toAppModel()
        } else {
            emptyList<Any>()
        }
    }
}
