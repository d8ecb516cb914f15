/*
 * Returns true when the pair's first response is ApiResponse.Success and ignores the second
 * element.
 */
package app.bag.mapping

import app.network.ApiResponse

object IsErrorPair : (Pair<ApiResponse<*, *>, Any?>) -> Boolean {
    override fun invoke(pair: Pair<ApiResponse<*, *>, Any?>): Boolean {
        return pair.first is ApiResponse.Success<*>
    }
}
