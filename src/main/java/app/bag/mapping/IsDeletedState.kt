/*
 * Same test as IsCompleteState: true only when the response is ApiResponse.Success.
 */
package app.bag.mapping

import app.network.ApiResponse

internal object IsDeletedState : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(p1: ApiResponse<*, *>): Boolean = p1 is ApiResponse.Success
}
