/*
 * Turns a care-member verification response into a Result. A success becomes
 * Result.Success(CareMemberVerified). An ApiError2 is sorted by its HTTP code and the upper-cased
 * reason of its first error context entry into RetryRequired, VerificationFailed or
 * GenericFailure. Any other response type fails with UnknownResponse.
 */
package app.pharmacy

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import pharmacy.model.CareMemberVerified
import pharmacy.model.PrescriptionFailure

class CareMemberVerificationErrorMapper: (ApiResponse<*, ErrorResponse>) -> Result<CareMemberVerified> {
  override fun invoke(networkResponse: ApiResponse<*, ErrorResponse>): Result<CareMemberVerified> =
    when (networkResponse) {
      is ApiResponse.Success<*> -> Result.Success(CareMemberVerified)
      is ApiResponse.ApiError2<*> -> {
        // The reason is null when the body is absent or its context is null or empty. A null
        // matches neither case below, so it ends in GenericFailure.
        val errorContext = (networkResponse.errorResponse as? ErrorResponse)?.context?.let { it.firstOrNull() }?.reason?.uppercase()

        when {
          // Code and reason must both match, so a 400 with the FAILED reason gives GenericFailure.
          networkResponse.code == 400 &&
          errorContext == "CARE_MEMBER_VERIFICATION_RETRY" ->
            Result.Failure(
              PrescriptionFailure.RetryRequired.INSTANCE
            )

          networkResponse.code == 429 &&
          errorContext == "CARE_MEMBER_VERIFICATION_FAILED" ->
            Result.Failure(
              PrescriptionFailure.VerificationFailed.INSTANCE
            )

          else -> Result.Failure(
            PrescriptionFailure.GenericFailure.INSTANCE
          )
        }
      }
      else -> Result.Failure(PrescriptionFailure.UnknownResponse.INSTANCE)
    }
}
