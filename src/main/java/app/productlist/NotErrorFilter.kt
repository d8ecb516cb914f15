/*
 * Returns true for every ApiResponse except a Success.
 */
package app.productlist

import app.network.ApiResponse

object NotErrorFilter: Function1<ApiResponse<*, *>, Boolean> {
    override fun invoke(it: ApiResponse<*, *>): Boolean {
        return it !is ApiResponse.Success<*>
    }
}
