/*
 * Turns the place-order network response into an OperationResult. A success carries the order
 * body. An API error whose body converts to an app error is first sent to errorLogger, then
 * classified: for a 400, by its reason string, gift card mapping and payment reason in turn, and
 * for any other status, as ServerError. Responses of any other kind, and errors with no usable
 * body, give Loading. The constructor values are used only to build the logged record.
 */
package app.shop

import app.beauty.OperationResult
import app.checkout.GiftCardErrorType
import app.checkout.PaymentErrorType
import app.crash.CrashData
import app.network.ApiResponse
import app.subscription.toSubscriptionError
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.PlaceOrderResponse
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import cart.response.GiftCardError
import cart.response.mapGiftCardError
import io.reactivex.Single
import java.net.HttpURLConnection

/**
 * Mapper for handling PlaceOrderResponse operation and converting it to OperationResult.
 */
class PlaceOrderResultMapper(
    private val placeOrderSingle: Single<out ApiResponse<PlaceOrderResponse, CartErrorResponse>>,
    private val requestFormat: String,
    private val userAgent: String,
    private val errorLogger: (data: CrashData) -> Unit
) : (ApiResponse<PlaceOrderResponse, CartErrorResponse>) -> OperationResult {

    /**
     * The response is read once and not kept, so each call is independent.
     */
    override fun invoke(response: ApiResponse<PlaceOrderResponse, CartErrorResponse>): OperationResult {
        val result = when (response) {
            is ApiResponse.Success<*> -> {
                // The cast allows a null body, which then travels inside Success.
                OperationResult.Success(response.data as PlaceOrderResponse?)
            }
            is ApiResponse.ApiError2<*> -> {
                // These early returns happen before logging, so an error with no body or no
                // convertible app error is never sent to errorLogger.
                val body = response.error as CartErrorResponse? ?: return OperationResult.Loading
                val error = body.toAppModel(errorCode = response.code) ?: return OperationResult.Loading
                // -1 is used only in the log message. The branch below reads response.code
                // directly, so a null code falls to ServerError.
                val httpStatus = response.code ?: -1

                // requestFormat receives the status and then the reason, in that order. The class
                // and method names come from the runtime class of placeOrderSingle, and the method
                // name is null when that class has no enclosing method.
                errorLogger.invoke(
                    CrashData(
                        throwable = Throwable(
                            String.format(requestFormat, httpStatus, error.errorReason)
                        ),
                        className = placeOrderSingle.javaClass.name,
                        methodName = placeOrderSingle.javaClass.enclosingMethod?.name,
                        userAgent = "userAgent= $userAgent",
                    )
                )

                // Only 400 is broken down by reason. Every other status becomes ServerError with
                // the same error.
                when (response.code) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // Exact reason strings are matched first. An unknown reason falls through
                        // to the chained checks below, each of which returns null to pass control
                        // to the next.
                        when (error.errorReason) {
                            "EMPTY_CART_PRODUCT_OOS" -> {
                                OperationResult.Empty
                            }
                            "CART_PRODUCT_OOS" -> OperationResult.Dismissed
                            "QUEBEC_ADDRESS_SELECTED" -> OperationResult.Refreshing
                            "PWP_ERROR_GENERIC" -> OperationResult.Cancelled
                            "PAYMENT_SUBSCRIPTION_ERROR" -> {
                                // The subscription error is derived from the same app error.
                                OperationResult.SubscriptionError(error.toSubscriptionError())
                            }
                            "PAYMENT_AUTHORIZATION_ERROR" -> OperationResult.AuthorizationError(
                                error
                            )
                            // Falls back through cart, payment and gift card error types before a generic server error
                            else -> when (error.mapGiftCardError()) {
                                // A recognised gift card purchase error wins, and the reason text is then
                                // not checked against payment codes.
                                GiftCardError.MaxDailyGiftCardAmountExceeded -> OperationResult.Timeout
                                GiftCardError.MaxGiftCardAmountExceeded -> OperationResult.Offline
                                GiftCardError.MaxGiftCardQuantityExceeded -> OperationResult.Disabled
                                GiftCardError.GiftCardServiceError -> OperationResult.Idle
                                else -> null
                            } ?: when (
                                when (error.errorReason) {
                                    "LIMIT_VIOLATION" -> PaymentErrorType.LimitViolation
                                    "INSUFFICIENT_PAYMENT_AMOUNT" -> PaymentErrorType.InsufficientPaymentAmount
                                    "CARD_BLOCKED" -> PaymentErrorType.CardBlocked
                                    "NO_BALANCE_ON_CARD" -> PaymentErrorType.NoBalanceOnCard
                                    else -> PaymentErrorType.Generic
                                }
                            ) {
                                // Once the gift card mapping finds nothing, a known payment reason
                                // is matched here. For example, CARD_BLOCKED gives Pending. An
                                // unmatched reason is Generic, which yields null.
                                PaymentErrorType.NoBalanceOnCard -> OperationResult.Complete
                                PaymentErrorType.CardBlocked -> OperationResult.Pending
                                PaymentErrorType.LimitViolation -> OperationResult.Expired
                                PaymentErrorType.InsufficientPaymentAmount -> OperationResult.Unavailable
                                else -> null
                            } ?: (
                                if ((if (error.errorReason == "CANNOT_REEDEM_AND_PURCHASE_DGC") GiftCardErrorType.CannotRedeemAndPurchase else GiftCardErrorType.Generic) ==
                                    GiftCardErrorType.CannotRedeemAndPurchase
                                ) {
                                    // The inner if turns into a type and compares it again, so
                                    // this branch is reached only when errorReason equals
                                    // CANNOT_REEDEM_AND_PURCHASE_DGC exactly.
                                    OperationResult.CannotRedeemAndPurchase
                                } else {
                                    // A null here leaves ServerError as the last fallback for a
                                    // 400.
                                    null
                                }
                            ) ?: OperationResult.ServerError(
                                error
                            )
                        }
                    }
                    else -> OperationResult.ServerError(
                        error
                    )
                }
            }
            else -> OperationResult.Loading
        }
        // Only the two early returns above leave the method without passing through here.
        return result
    }
}
