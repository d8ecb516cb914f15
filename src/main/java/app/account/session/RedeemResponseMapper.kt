package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import app.beauty.ReviewsState
import app.network.ApiResponse

/**
 * Only Success yields Success. Any response that is neither Success nor a server error becomes
 * HiddenState, the generic error.
 */
class RedeemResponseMapper(@JvmField val repository: CartRepository) : Function1<ApiResponse<*, *>, ReviewsState> {
    override fun invoke(redeemDGCResponse: ApiResponse<*, *>): ReviewsState = when (redeemDGCResponse) {
        is ApiResponse.Success<*> -> ReviewsState.Success()
        is ApiResponse.ServerError<*, *> -> {
            val code = redeemDGCResponse.code
            // Only the body of a 400 response is read as a redemption error
            val serverError = (redeemDGCResponse.errorBody as CartErrorResponse?)
                ?.takeIf { code == 400 }
                ?.toAppModel(code)
            // A non-400 code or an absent body leaves serverError null, which falls to
            // HiddenState, as does any unlisted reason. Invalid PIN and invalid card number
            // both give IdleState.
            when (serverError?.errorReason) {
                "MAX_DAILY_GIFT_CARD_AMOUNT_EXCEEDED" -> ReviewsState.CancelledState
                "MAX_GIFT_CARD_AMOUNT_EXCEEDED" -> ReviewsState.DismissedState
                "CROSS_REDEMPTION_ERROR" -> ReviewsState.RefreshingState
                "CARD_PIN_INVALID" -> ReviewsState.IdleState
                "MAX_GIFT_CARD_QUANTITY_EXCEEDED" -> ReviewsState.RetryingState
                "CARD_NUMBER_INVALID" -> ReviewsState.IdleState
                "CARD_BLOCKED" -> ReviewsState.EmptyState
                "NO_BALANCE_ON_CARD" -> ReviewsState.LoadingState
                "DUPLICATE_GIFT_CARD" -> ReviewsState.UnavailableState
                else -> ReviewsState.HiddenState
            }
        }
        else -> ReviewsState.HiddenState
    }
}
