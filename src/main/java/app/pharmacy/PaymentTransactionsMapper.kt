/*
 * Converts a payment-transactions API response into a Result. A Success body becomes the app
 * model, built with the patient id, store id and the analytics user agent. ApiError and Error
 * become Failures carrying their exception, and anything else fails with IllegalStateException.
 */
package app.pharmacy

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PaymentTransactionsResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toAppModel
import io.reactivex.Single

internal class PaymentTransactionsMapper(
    private val pharmacy: UserRepository,
    source: Single<*>?,
    private val patientId: String,
    private val storeId: String
) : Function1<ApiResponse<*, *>, Result<*>> {

        /**
         * Each safe cast is tried in turn, and ?: moves on when a step yields null, so the first
         * matching kind decides the result.
         */
        override fun invoke(apiResponse: ApiResponse<*, *>): Result<*> {
            return (apiResponse as? ApiResponse.Success<*>)
                ?.body()
                ?.let {
                    (it as PaymentTransactionsResponse)
                        .toAppModel(
                            patientId, storeId, pharmacy.analytics.getUserAgent()
                        )
                }
                ?.let { Result.Success(it) }
                ?: (apiResponse as? ApiResponse.ApiError)?.let { Result.Failure(it.exception) }
                ?: (apiResponse as? ApiResponse.Error)?.let {
                    Result.Failure(it.networkError)
                }
                ?: Result
                    .Failure(IllegalStateException("Unexpected payment transaction error"))
        }
    }
