/*
 * Maps a prescription-update API response to a NetworkOutcome or to PharmacyResult. Error matching
 * is delegated to repository.hasErrorCode with a code string and the status 412.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import app.network.ApiResponse
import pharmacy.model.NetworkOutcome
import pharmacy.model.PharmacyResult

class PrescriptionUpdateErrorMapper(
    private val repository: UserRepository
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as ApiResponse<out Any, ErrorResponse>
        // Checks run in order: success first, then the autofill and fill-reminder 412 codes.
        // Anything else becomes the PharmacyResult.
        return when {
            response is ApiResponse.Success<*> -> NetworkOutcome.Success(Unit)
            // An error that hasErrorCode matches for neither string, whatever its status, ends as
            // PharmacyResult.INSTANCE rather than as a failure carrying the error.
            repository.hasErrorCode(response, "prescription_update_autofill_not_permitted", 412) -> NetworkOutcome.PaymentMethodEvent.INSTANCE
            repository.hasErrorCode(response, "prescription_update_fill_reminder_not_permitted", 412) -> NetworkOutcome.FillReminder.INSTANCE
            else -> PharmacyResult.INSTANCE
        }
    }
}
