/*
 * Translates a customer-verification ApiResponse into a VerifyResult or
 * UnexpectedVerificationResult. A Success is classified by its verificationStatus string, and a
 * ServerError by pairing its HTTP code with the uppercased reason of the first error context.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerBaseResponse
import pharmacy.model.UnexpectedVerificationResult
import pharmacy.model.VerifyResult

class VerifyCustomerResultMapper(val repository: UserRepository) : Function1<ApiResponse<*, *>, Any> {

    /**
     * Any ApiResponse that is neither Success nor ServerError (a call that failed) maps to
     * UnexpectedVerificationResult.
     */
    override fun invoke(result: ApiResponse<*, *>): Any =
        (result as? ApiResponse.Success<*>)?.let {
            // A null data body makes verificationStatus null, which falls to the else branch, so
            // the !! calls below run only when the body is present.
            with(it.data as VerifyCustomerBaseResponse?) {
                // Permitted, InStoreVerified and CashPatient carry the converted body, while
                // Verified and NotPermitted carry nothing.
                when (this?.verificationStatus) {
                    "VERIFIED" -> VerifyResult.Verified
                    "PERMITTED" -> VerifyResult.Permitted(this!!.toAppModel())
                    "IN_STORE_VERIFIED" -> VerifyResult.InStoreVerified(this!!.toAppModel())
                    "CASH_PATIENT" -> VerifyResult.CashPatient(this!!.toAppModel())
                    "NOT_PERMITTED" -> VerifyResult.NotPermitted
                    else -> UnexpectedVerificationResult
                }
            }
        } ?: (result as? ApiResponse.ServerError<*, *>)?.let {
            // Uppercasing lets the reason match regardless of case: code 409 with
            // "patient_already_associated" becomes "PATIENT_ALREADY_ASSOCIATED" and yields
            // PatientAlreadyAssociated. A null error, an empty context or a null reason leaves
            // reason null, which matches no branch.
            val reason = (it.error as ErrorResponse?)?.context?.firstOrNull()?.reason?.uppercase()
            // Both code and reason must match, so a 400 with "STORE_NOT_FOUND" is unexpected;
            // every comparison is exact, so the order of the branches does not change the outcome.
            when {
                it.code == 400 && reason == "CUSTOMER_INVALID_REQUEST" -> VerifyResult.CustomerInvalidRequest
                it.code == 400 && reason == "PATIENT_VERIFICATION_QUESTION_NOT_FOUND" -> VerifyResult.VerificationQuestionNotFound
                it.code == 400 && reason == "PATIENT_VERIFICATION_PATIENT_BIRTHDATE_INVALID" -> VerifyResult.PatientBirthdateInvalid
                it.code == 400 && reason == "PATIENT_VERIFICATION_USER_PATIENT_BIRTHDATE_MISMATCH" -> VerifyResult.PatientBirthdateMismatch
                it.code == 400 && reason == "STORE_SERVICE_NOT_AVAILABLE" -> VerifyResult.StoreServiceNotAvailable

                it.code == 404 && reason == "STORE_NOT_FOUND" -> VerifyResult.StoreNotFound
                it.code == 404 && reason == "PATIENT_NOT_FOUND" -> VerifyResult.PatientNotFound
                it.code == 404 && reason == "CUSTOMER_NOT_FOUND" -> VerifyResult.CustomerNotFound

                it.code == 409 && reason == "PATIENT_ALREADY_ASSOCIATED_WITH_CUSTOMER" -> VerifyResult.PatientAlreadyAssociatedWithCustomer
                it.code == 409 && reason == "PATIENT_ALREADY_ASSOCIATED" -> VerifyResult.PatientAlreadyAssociated
                it.code == 409 && reason == "CUSTOMER_ALREADY_ASSOCIATED_WITH_STORE" -> VerifyResult.CustomerAlreadyAssociatedWithStore
                it.code == 409 && reason == "PATIENT_VERIFICATION_MULTIPLE_RECORDS" -> VerifyResult.MultipleRecords

                it.code == 410 && reason == "PATIENT_INACTIVE" -> VerifyResult.PatientInactive

                else -> UnexpectedVerificationResult
            }
        } ?: UnexpectedVerificationResult
}
