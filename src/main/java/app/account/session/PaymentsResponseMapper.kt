package app.account.session

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.account.model.PaymentsResponse
import kotlin.jvm.internal.Lambda

object PaymentsResponseMapper : Lambda<Any>(1), Function1<ApiResponse<PaymentsResponse>, Any> {
    override operator fun invoke(it: ApiResponse<PaymentsResponse>): Any {
        // Any non-success response becomes an empty list, the same as having no payments.
        return if (it is ApiResponse.Success) {
            it.body().toAppModel()
        } else {
            emptyList<Any>()
        }
    }
}
