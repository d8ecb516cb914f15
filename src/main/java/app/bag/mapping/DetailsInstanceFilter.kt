/*
 * True only for ApiResponse.Success instances, whatever their type arguments; every other response
 * gives false.
 */
package app.bag.mapping

import app.network.ApiResponse

object DetailsInstanceFilter : Function1<ApiResponse<*, *>, Boolean> {
    override fun invoke(p1: ApiResponse<*, *>): Boolean {
        return p1 is ApiResponse.Success
    }
}
