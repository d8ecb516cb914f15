package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import app.beauty.ReviewsState
import app.network.ApiResponse

/**
 * Only Success yields RedeemDGCSuccess. Any response that is neither Success nor ApiError becomes
 * GenericServerError.
 */
class RedeemResponseMapper(@JvmField val repository: GiftCardRepository) : Function1<ApiResponse, ReviewsState> {
    override fun invoke(redeemDGCResponse: ApiResponse): ReviewsState = when (redeemDGCResponse) {
        is ApiResponse.Success<*> -> ReviewsState.RedeemDGCSuccess()
        is ApiResponse.ApiError -> {
            val code = redeemDGCResponse.code
            // Only the body of a 400 response is read as a redemption error
            val serverError = (redeemDGCResponse.errorBody as CartErrorResponse?)
                ?.takeIf { code == 400 }
                ?.toAppModel(code)
            // A non-400 code or an absent body leaves serverError null, which falls to
            // GenericServerError, as does any unlisted reason. Invalid PIN and invalid card number
            // both give CardPinError.
            when (serverError?.errorReason) {
                "MAX_DAILY_GIFT_CARD_AMOUNT_EXCEEDED" -> ReviewsState.RedeemDGCMaxCardValueExceededError
                "MAX_GIFT_CARD_AMOUNT_EXCEEDED" -> ReviewsState.CardBalanceError
                "CROSS_REDEMPTION_ERROR" -> ReviewsState.SSCError
                "CARD_PIN_INVALID" -> ReviewsState.CardPinError
                "MAX_GIFT_CARD_QUANTITY_EXCEEDED" -> ReviewsState.MaximumNumberOfCardsError
                "CARD_NUMBER_INVALID" -> ReviewsState.CardPinError
                "CARD_BLOCKED" -> ReviewsState.RedeemDGCInvalidCardError
                "NO_BALANCE_ON_CARD" -> ReviewsState.NoBalanceError
                "DUPLICATE_GIFT_CARD" -> ReviewsState.CardAlreadyExsists
                else -> ReviewsState.GenericServerError
            }
        }
        else -> ReviewsState.GenericServerError
    }
}
