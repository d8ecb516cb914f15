/*
 * Converts the care-member verification response into a Result. A success body is converted with
 * toAppModel and wrapped as FamilyMemberInformationVerificationSuccess. A server error is
 * classified by its HTTP status and the reason in its first context entry. Anything else becomes
 * UnknownFailure.
 */
package app.pharmacy

import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyFamilyMemberResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toAppModel
import app.network.ApiResponse
import pharmacy.model.FamilyMemberInformationVerificationSuccess
import pharmacy.model.PharmacyFailure
import java.util.Locale

class VerifyFamilyMemberResultMapper : Function1<ApiResponse<VerifyFamilyMemberResponse, ErrorResponse>, Result<*>> {

    override fun invoke(networkResponse: ApiResponse<VerifyFamilyMemberResponse, ErrorResponse>): Result<*> {
        if (networkResponse is ApiResponse.Success<VerifyFamilyMemberResponse>) {
            val response = networkResponse.body
            return Result.Success(FamilyMemberInformationVerificationSuccess(response.toAppModel()))
        }
        // Any response that is neither Success nor a server error becomes UnknownFailure, with no
        // status or reason checked.
        if (networkResponse !is ApiResponse.ServerError<*, *>) {
            return Result.Failure(PharmacyFailure.UnknownFailure.INSTANCE)
        }
        // If the error body is missing or is not an ErrorResponse, reason stays null and every
        // check below falls through to ErrorException.
        val errorResponse = networkResponse.errorResponse as? ErrorResponse
        var reason: String? = null
        if (errorResponse != null) {
            val context = errorResponse.context
            if (context != null) {
                // Only the first context entry is read, so later entries never change the result.
                val errorContext = context.firstOrNull()
                if (errorContext != null) {
                    val contextReason = errorContext.reason
                    if (contextReason != null) {
                        // Using Locale.ROOT makes the upper-casing ignore the device locale, so a
                        // reason in any case matches the constants below. For example,
                        // patient_not_found becomes PATIENT_NOT_FOUND.
                        reason = contextReason.uppercase(Locale.ROOT)
                    }
                }
            }
        }
        // Map the HTTP status and the upper-cased error reason to a pharmacy failure
        val statusCode = networkResponse.code
        // Each rule needs both a matching status and a matching reason, so a 400 with no reason
        // matches none of them.
        if (statusCode == 400 && reason == "PATIENT_VERIFICATION_QUESTION_NOT_FOUND") {
            return Result.Failure(PharmacyFailure.QuestionNotFound.INSTANCE)
        }
        if (statusCode == 400 && reason == "PATIENT_VERIFICATION_PATIENT_BIRTHDATE_INVALID") {
            return Result.Failure(PharmacyFailure.BirthdateInvalid.INSTANCE)
        }
        if (statusCode == 400 && reason == "STORE_SERVICE_NOT_AVAILABLE") {
            return Result.Failure(PharmacyFailure.StoreServiceNotAvailable.INSTANCE)
        }
        if (statusCode == 409 && reason == "PATIENT_ALREADY_ASSOCIATED_WITH_CUSTOMER") {
            return Result.Failure(PharmacyFailure.AlreadyAssociated.INSTANCE)
        }
        // This rule checks no status code, so a server error with any status and this reason maps
        // to AlreadyAssociated.
        if (reason == "CARE_MEMBER_LINK_ALREADY_EXISTS_ACCEPTED") {
            return Result.Failure(PharmacyFailure.AlreadyAssociated.INSTANCE)
        }
        if (statusCode == 400 && reason == "CASH_PATIENT") {
            return Result.Failure(PharmacyFailure.ApiException.INSTANCE)
        }
        // A 404 with PATIENT_NOT_FOUND gives PatientNotFound. Anything else left here, such as a
        // 400 with PATIENT_NOT_FOUND or a 500 with any reason, gives ErrorException.
        return if (statusCode == 404 && reason == "PATIENT_NOT_FOUND") Result.Failure(PharmacyFailure.PatientNotFound.INSTANCE) else Result.Failure(PharmacyFailure.ErrorException.INSTANCE)
    }
}
