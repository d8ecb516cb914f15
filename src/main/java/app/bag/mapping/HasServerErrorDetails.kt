/*
 * Casts the pair's first response to ServerError and reports whether it carries an error body; any
 * other response type throws ClassCastException.
 */
package app.bag.mapping

import app.network.ApiResponse

internal object HasServerErrorDetails : (Pair<ApiResponse<*, *>, Any>) -> Boolean {
    override fun invoke(p1: Pair<ApiResponse<*, *>, Any>): Boolean {
        return (p1.first as ApiResponse.ServerError<*, *>).errorBody != null
    }
}
