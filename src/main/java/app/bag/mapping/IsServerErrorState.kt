/*
 * Tests whether the pair's first response is ApiResponse.ServerError; the second element is
 * ignored.
 */
package app.bag.mapping

import app.network.ApiResponse

internal object IsServerErrorState : (Pair<ApiResponse<*, *>, Any>) -> Boolean {
    override fun invoke(p1: Pair<ApiResponse<*, *>, Any>): Boolean {
        return p1.first is ApiResponse.ServerError<*, *>
    }
}
