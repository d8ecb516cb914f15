/*
 * Returns true exactly when the response is an ApiError2, and false for every other response type.
 */
package app.bag.mapping

import app.network.ApiResponse
import app.network.ApiResponse.ApiError2

object IsFetchSuccessFunction: Function1<ApiResponse<*, *>, Boolean> {

    override fun invoke(response: ApiResponse<*, *>): Boolean = 
            response is ApiError2<*>

}
