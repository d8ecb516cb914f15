/*
 * Casts any ApiResponse to ApiError2; any other subtype throws ClassCastException.
 */
package app.productlist

import app.network.ApiResponse

object SuccessCaster : Function1<ApiResponse<*, *>, ApiResponse.ApiError2<*>> {
    override fun invoke(it: ApiResponse<*, *>) = it as ApiResponse.ApiError2<*>
}
