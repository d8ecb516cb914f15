/*
 * Maps a refill API response to a PaymentOutcome, using the same four 400 error codes as
 * ConfirmRefillErrorMapper. Unlike that mapper, Success carries no body and returns the shared
 * PaymentOutcome.Success instance.
 */
package app.pharmacy

import app.network.ApiResponse
import pharmacy.model.PaymentOutcome

class RefillErrorMapper(
    private val pharmacy: UserRepository
) : Function1<ApiResponse<*, *>, PaymentOutcome> {
        override fun invoke(apiResponse: ApiResponse<*, *>): PaymentOutcome {
            // Order matters here: error codes are checked first through hasErrorCode with status
            // 400, then Success, and every remaining response becomes Unexpected.
            return when {
                pharmacy.hasErrorCode(
                    apiResponse,
                    "BIRTHDATE_INCORRECT",
                    400
                ) -> PaymentOutcome.BirthdateIncorrect.INSTANCE

                pharmacy.hasErrorCode(
                    apiResponse, "STORE_SERVICE_NOT_AVAILABLE", 400
                ) ->
                    PaymentOutcome.StoreServiceNotAvailable.INSTANCE

                pharmacy.hasErrorCode(
                    apiResponse, "PRESCRIPTION_ALREADY_FILLED", 400
                ) ->
                    PaymentOutcome
                        .PrescriptionAlreadyFilled.INSTANCE

                pharmacy.hasErrorCode(
                    apiResponse, "PATIENT_INACTIVE", 400
                ) ->
                    PaymentOutcome.PatientInactive.INSTANCE

                (apiResponse is ApiResponse.Success<*>) ->
                    PaymentOutcome.Success.INSTANCE

                else ->
                    PaymentOutcome.Unexpected.INSTANCE
            }
        }
    }
