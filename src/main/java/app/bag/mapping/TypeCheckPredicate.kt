/*
 * Tests whether an API response is the Success case, whatever its payload.
 */
package app.bag.mapping

import app.network.ApiResponse

object TypeCheckPredicate : Function1<ApiResponse<*, *>, Boolean> {
    override fun invoke(it: ApiResponse<*, *>): Boolean {
        return it is ApiResponse.Success<*>
    }
}
