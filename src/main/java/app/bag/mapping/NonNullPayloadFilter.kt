/*
 * Returns true only for API errors that carry a non-null payload.
 */
package app.bag.mapping

import app.network.ApiResponse

internal object NonNullPayloadFilter : (ApiResponse.ApiError2) -> Boolean {
    override fun invoke(p1: ApiResponse.ApiError2): Boolean = p1.payload != null
}
