package app.account.session

import app.network.ApiResponse
import kotlin.jvm.internal.Lambda

object IsApiSuccessPredicate : Lambda<Boolean>(1), Function1<ApiResponse<*, *>, Boolean> {

    override fun invoke(response: ApiResponse<*, *>): Boolean {
        // Every response that is not Success, including API errors, yields false.
        return response is ApiResponse.Success<*>
    }
}
