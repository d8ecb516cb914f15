/*
 * Turns a confirm-refill API response into a RefillOutcome. Four known error codes at status 400
 * each map to their own outcome object, checked through the repository's hasErrorCode. A Success
 * response wraps its ConfirmRefillResponse body, and anything else becomes Unexpected.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillResponse
import pharmacy.model.RefillOutcome

class ConfirmRefillErrorMapper(
    private val pharmacy: UserRepository
) : Function1<ApiResponse<*, *>, RefillOutcome> {
        override fun invoke(apiResponse: ApiResponse<*, *>): RefillOutcome {
            // Branches are tried from top to bottom, so the error-code checks run before the
            // Success test, and a response matching none of them falls to Unexpected.
            return when {
                pharmacy.hasErrorCode(
                    apiResponse,
                    "BIRTHDATE_INCORRECT",
                    400
                ) -> RefillOutcome.BirthdateIncorrect.INSTANCE
                pharmacy.hasErrorCode(
                    apiResponse, "STORE_SERVICE_NOT_AVAILABLE", 400
                ) -> RefillOutcome.StoreServiceNotAvailable.INSTANCE
                pharmacy.hasErrorCode(
                    apiResponse, "PRESCRIPTION_ALREADY_FILLED", 400
                ) -> RefillOutcome.PrescriptionAlreadyFilled.INSTANCE
                pharmacy.hasErrorCode(
                    apiResponse, "PATIENT_INACTIVE", 400
                ) -> RefillOutcome.PatientInactive.INSTANCE
                apiResponse is ApiResponse.Success<*> -> {
                    // The cast requires a Success body to be a ConfirmRefillResponse; any other
                    // type throws ClassCastException.
                    val response: ConfirmRefillResponse = apiResponse.body() as ConfirmRefillResponse
                    RefillOutcome.Success(response)
                }
                else -> RefillOutcome.Unexpected.INSTANCE
            }
        }
    }
