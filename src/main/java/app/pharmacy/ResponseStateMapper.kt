package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PharmacyFault
import pharmacy.model.PharmacyResult

/**
 * Function1 that maps a successful ApiResponse to a loaded event and any other response to a fault.
 */
internal object ResponseStateMapper : Function1<ApiResponse<EmptyResponse, ErrorResponse>, FamilyMemberEvent> {
    /**
     * Only ApiResponse.Success becomes Loaded. Every other variant, including error bodies,
     * becomes the failed PharmacyResult, so error details do not reach the result.
     */
    override fun invoke(p1: ApiResponse<EmptyResponse, ErrorResponse>): FamilyMemberEvent =
        when (p1) {
            is ApiResponse.Success<*> -> PharmacyFault.Loaded.INSTANCE
            else -> PharmacyResult.INSTANCE
        }
}
