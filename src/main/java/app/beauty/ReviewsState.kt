/*
 * Lists the states a reviews flow can be in as a sealed class, so a when over it must cover every
 * case; only Success carries data, an EmptyResponse that defaults to null.
 */
package app.beauty

import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse

sealed class ReviewsState {
    object IdleState : ReviewsState()
    object LoadingState : ReviewsState()
    object EmptyState : ReviewsState()
    object RefreshingState : ReviewsState()
    object CancelledState : ReviewsState()
    data class Success(val result: EmptyResponse? = null): ReviewsState()
    object RetryingState : ReviewsState()
    object DismissedState : ReviewsState()
    object HiddenState : ReviewsState()
    object UnavailableState : ReviewsState()
}
