/*
 * Converts a prescriptions API response into a Result. A Success body is mapped to the app model
 * with the patient, store and profile ids, and ApiError and Error carry their exceptions. Every
 * other case becomes an IllegalStateException.
 */
package app.pharmacy

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CustomerPrescriptionsResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toAppModel
import io.reactivex.Single

internal class PrescriptionsResponseMapper(
    source: Single<*>?,
    private val patientId: String,
    private val storeId: String,
    private val profileId: String
) : Function1<ApiResponse<*, *>, Result<*>> {

        /**
         * A Success with a null body yields Failure("Body is null") inside the first let, so it
         * never reaches the later casts.
         */
        override fun invoke(apiResponse: ApiResponse<*, *>): Result<*> {
            return (apiResponse as? ApiResponse.Success<*>)
                ?.let { success ->
                    success
                        .bodyOrNull()
                        ?.let { it as CustomerPrescriptionsResponse }
                        ?.toAppModel(patientId, storeId, profileId)
                        ?.let { Result.Success(it) }
                        ?: Result.Failure(IllegalStateException("Body is null"))
                }
                ?: (apiResponse as? ApiResponse.ApiError)
                    ?.let { Result.Failure(it.exception) }
                ?: (apiResponse as? ApiResponse.Error)
                    ?.let { Result.Failure(it.networkError) }
                ?: (apiResponse as? ApiResponse.ServerError<*, *>)
                    ?.let {
                        // ServerError and unknown kinds get the same "Unexpected error" message,
                        // so the message alone cannot tell them apart.
                        Result.Failure(IllegalStateException("Unexpected error"))
                    }
                ?: Result.Failure(IllegalStateException("Unexpected error"))
        }
    }
