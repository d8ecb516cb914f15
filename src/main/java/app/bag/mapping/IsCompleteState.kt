/*
 * True only for ApiResponse.Success; every other response variant gives false.
 */
package app.bag.mapping

import app.network.ApiResponse

internal object IsCompleteState : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(p1: ApiResponse<*, *>): Boolean = p1 is ApiResponse.Success
}
