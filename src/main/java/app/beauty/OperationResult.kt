/*
 * Models the outcome states of an operation as a sealed hierarchy, so a `when` over it can be
 * exhaustive without an else branch. Most states are singletons with no data; only Success,
 * ServerError, AuthorizationError and SubscriptionError carry a payload.
 */
package app.beauty

import com.allelin.shoppersdrugmart.shop.model.network.PlaceOrderResponse

sealed class OperationResult {
    object Idle : OperationResult()
    object Loading : OperationResult()
    object Refreshing : OperationResult()
    /**
     * The order response is nullable, so a Success can carry no result.
     */
    data class Success(val result: PlaceOrderResponse?) : OperationResult()
    object Empty : OperationResult()
    object Complete : OperationResult()
    object Dismissed : OperationResult()
    object Cancelled : OperationResult()
    object Offline : OperationResult()
    object Timeout : OperationResult()
    object Disabled : OperationResult()
    object Unavailable : OperationResult()
    object Expired : OperationResult()
    object Retry : OperationResult()
    object Pending : OperationResult()
    object CannotRedeemAndPurchase : OperationResult()
    data class ServerError(val beautyServerError: BeautyServerError) : OperationResult()
    /**
     * Authorization failures reuse the server error type rather than a type of their own.
     */
    data class AuthorizationError(val beautyAuthorizationError: BeautyServerError) : OperationResult()
    data class SubscriptionError(val beautySubscriptionErrorType: BeautySubscriptionErrorType) : OperationResult()
}
