/*
 * Maps any API response to a reviews state: each Success becomes a new Success state and every
 * other response becomes the unavailable state; RESPONSE_MAPPER is one shared instance.
 */
package app.account.session

import app.network.ApiResponse
import app.beauty.ReviewsState

class ResponseToStateLambda : (ApiResponse<*, *>) -> ReviewsState {

    override fun invoke(response: ApiResponse<*, *>): ReviewsState {
        return if (response is ApiResponse.Success<*>) {
            ReviewsState.Success()
        } else {
            ReviewsState.UnavailableState
        }
    }

    companion object {
        @JvmField
        val RESPONSE_MAPPER = ResponseToStateLambda()
    }
}
