/*
 * True only when the response is an ApiResponse.ApiError2, whatever its type arguments.
 */
package app.productlist

import app.network.ApiResponse

internal object IsCompleteResultCheck : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(it: ApiResponse<*, *>) = it is ApiResponse.ApiError2<*>
}
