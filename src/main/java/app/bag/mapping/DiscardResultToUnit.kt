/*
 * Maps any API response, success or error, to Unit.
 */
package app.bag.mapping

import app.network.ApiResponse

internal object DiscardResultToUnit : (ApiResponse<*, *>) -> Unit {
    override fun invoke(p1: ApiResponse<*, *>) = Unit
}
