package app.account.session

import app.beauty.ReviewsState
import app.network.ApiResponse
import kotlin.jvm.internal.Lambda

object ReviewsStateMapper : Lambda<Any?>(1), Function1<ApiResponse<*, *>, Any?> {

    override fun invoke(response: ApiResponse<*, *>): Any? {
        // Every response that is not Success maps to UnavailableState. Each success creates a new
        // state object.
        return if (response is ApiResponse.Success<*>) ReviewsState.Success() else ReviewsState.UnavailableState
    }
}
