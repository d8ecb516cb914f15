package app.pharmacy

import app.network.ApiResponse
import pharmacy.model.PaymentOutcome

class RefillErrorMapper(
    private val pharmacy: UserRepository
) : Function1<ApiResponse<*, *>, PaymentOutcome> {
        override fun invoke(apiResponse: ApiResponse<*, *>): PaymentOutcome {
            // Checked top to bottom with hasErrorCode and 400. Unlike ConfirmRefillErrorMapper,
            // Success carries no body here, and anything unmatched becomes Unexpected.
            return when {
                pharmacy.hasErrorCode(
                    apiResponse,
                    "BIRTHDATE_INCORRECT",
                    400
                ) -> PaymentOutcome.BirthdateIncorrect

                pharmacy.hasErrorCode(
                    apiResponse, "STORE_SERVICE_NOT_AVAILABLE", 400
                ) ->
                    PaymentOutcome.StoreServiceNotAvailable

                pharmacy.hasErrorCode(
                    apiResponse, "PRESCRIPTION_ALREADY_FILLED", 400
                ) ->
                    PaymentOutcome
                        .PrescriptionAlreadyFilled

                pharmacy.hasErrorCode(
                    apiResponse, "PATIENT_INACTIVE", 400
                ) ->
                    PaymentOutcome.PatientInactive

                (apiResponse is ApiResponse.Success<*>) ->
                    PaymentOutcome.Success

                else ->
                    PaymentOutcome.Unexpected
            }
        }
    }
