/*
 * Maps any Success response to a new ReviewsState.Success, ignoring its data, and every other
 * response to UnavailableState.
 */
package app.account.session

import app.beauty.ReviewsState
import app.network.ApiResponse

object ResponseStateMapper : (ApiResponse<*, *>) -> ReviewsState {
  override
      operator fun invoke(response: ApiResponse<*, *>): ReviewsState = (when (response) { is ApiResponse.Success<*> -> ReviewsState.Success() else -> ReviewsState.UnavailableState })
}
