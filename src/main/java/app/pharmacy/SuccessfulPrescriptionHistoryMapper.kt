package app.pharmacy

import app.di5.Option
import app.mapping.toOptional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PrescriptionHistoryResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toAppModel

/**
 * Function1 that maps a successful PrescriptionHistoryResponse to Option<PrescriptionHistory>;
 * any other response maps to none.
 */
internal class SuccessfulPrescriptionHistoryMapper(
    private val repository: UserRepository,
    private val pharmacyId: String,
    private val patientId: String,
) : Function1<ApiResponse<PrescriptionHistoryResponse, ErrorResponse>, Option<PrescriptionHistory>> {
    override fun invoke(p1: ApiResponse<PrescriptionHistoryResponse, ErrorResponse>): Option<PrescriptionHistory> =
        if (p1 is ApiResponse.Success<*>) {
            // Pharmacy and patient ids come from the constructor, not the response, and the
            // analytics identifier is read again on each call.
            p1.body().toAppModel(pharmacyId, patientId, repository.analytics.getUserAgent()).toOptional()
        } else {
            // Any non-success response yields NONE, with no trace of the cause.
            Option.None.NONE
        }
}
