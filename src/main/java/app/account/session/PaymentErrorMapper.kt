/*
 * Turns an ApiResponse into an OperationResult. A Success becomes Success(null). An ApiError2 with
 * code 400 whose body carries a recognized payment failure becomes an AuthorizationError or a
 * SubscriptionError. Every other response, including other error codes and unrecognized reasons,
 * yields Loading.
 */
package app.account.session

import app.beauty.BeautyServerError
import app.beauty.OperationResult
import app.subscription.toSubscriptionError
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import kotlin.jvm.internal.Lambda

object PaymentErrorMapper : Lambda<Any?>(1), Function1<ApiResponse<*, *>, Any?> {

    override fun invoke(response: ApiResponse<*, *>): OperationResult {
        return when {
            response is ApiResponse.Success<*> -> OperationResult.Success(null)
            response is ApiResponse.ApiError2<*> -> {
                // The body is cast before takeIf, so a non-null body of another type throws
                // ClassCastException. For any code other than 400, error stays null.
                val error: BeautyServerError? = (response.errorBody as BeautyErrorResponses?)
                    ?.takeIf { response.code == 400 }
                    ?.toAppModel(response.code)
                
                val errorCase = error?.takeIf {
                    (it.errorReason == "PAYMENT_AUTHORIZATION_ERROR" || 
                     it.errorReason == "PAYMENT_SUBSCRIPTION_ERROR" ||
                     it.errorMessage == "CVN_CHECK_VALIDATION_FAILED")
                }

                when (errorCase) {
                    null -> OperationResult.Loading
                    else -> when {
                        // The CVN message counts as an authorization error even when the reason is
                        // PAYMENT_SUBSCRIPTION_ERROR.
                        errorCase.errorReason == "PAYMENT_AUTHORIZATION_ERROR" ||
                        errorCase.errorMessage == "CVN_CHECK_VALIDATION_FAILED" -> OperationResult.AuthorizationError(errorCase)
                        else -> OperationResult.SubscriptionError(errorCase.toSubscriptionError())
                    }
                }
            }
            else -> OperationResult.Loading
        }
    }
}
