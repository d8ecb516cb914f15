/*
 * True only for ApiResponse.Success instances, whatever their type arguments.
 */
package app.productlist

import app.network.ApiResponse

object IsSuccessResultFilter : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(result: ApiResponse<*, *>) = result is ApiResponse.Success<*>
}
