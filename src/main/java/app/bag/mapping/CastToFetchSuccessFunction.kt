/*
 * Casts any ApiResponse to ApiError2 and throws ClassCastException for any other type. The cast
 * holds wherever IsFetchSuccessFunction has returned true.
 */
package app.bag.mapping

import app.network.ApiResponse
import app.network.ApiResponse.ApiError2

object CastToFetchSuccessFunction: Function1<ApiResponse<*, *>, ApiError2<*>> {
    override fun invoke(response: ApiResponse<*, *>): ApiError2<*> {
        return response as ApiError2<*>
    }
}
