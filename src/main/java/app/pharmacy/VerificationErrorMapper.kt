/*
 * Turns a patient verification response into a FamilyMemberEvent. Success is
 * ConfirmOutcome.Confirmed, and an ApiError2 is sorted by its HTTP code and the upper-cased first
 * context reason.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import pharmacy.model.ConfirmOutcome
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PharmacyResult

object VerificationErrorMapper : (ApiResponse<EmptyResponse, ErrorResponse>) -> FamilyMemberEvent {
  override fun invoke(networkResponse: ApiResponse<EmptyResponse, ErrorResponse>): FamilyMemberEvent {
    return when (networkResponse) {
      is ApiResponse.Success<*> -> ConfirmOutcome.Confirmed.INSTANCE
      is ApiResponse.ApiError2<*> -> {
        val errorContext = (networkResponse.errorResponse as? ErrorResponse)?.context?.let { it.firstOrNull() }?.reason?.uppercase()
        // Code and reason must both match. A 400 with PATIENT_VERIFICATION_RETRY gives Retry, and
        // a 429 with PATIENT_VERIFICATION_FAILED gives SubmitAction. A 400 with the FAILED reason,
        // a missing body, or any other subtype gives PharmacyResult.
        when {
          networkResponse.code == 400 && errorContext == "PATIENT_VERIFICATION_RETRY" -> {
            ConfirmOutcome.Retry.INSTANCE
          }

          networkResponse.code == 429 && errorContext == "PATIENT_VERIFICATION_FAILED" -> {
            ConfirmOutcome.SubmitAction.INSTANCE
          }

          else -> PharmacyResult.INSTANCE
        }
      }

      else -> PharmacyResult.INSTANCE
    }
  }
}
