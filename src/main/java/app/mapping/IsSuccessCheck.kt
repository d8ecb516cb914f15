/*
 * A predicate that is true only for ApiResponse.Success; input that is not an ApiResponse fails
 * the cast.
 */
package app.mapping

import app.network.ApiResponse

object IsSuccessCheck : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val result = p1 as ApiResponse<*, *>
        return result is ApiResponse.Success
    }
}
