package app.pharmacy.refill

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptResponse
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

/** The pharmacy's review of a refill request: its pick-up slots on success, else a failure. */
object ReviewRefillResultMapper : (ApiResponse<*, *>) -> FamilyMemberEvent {
    override fun invoke(response: ApiResponse<*, *>): FamilyMemberEvent {
        val review = (response as? ApiResponse.Success<*>)?.data as? ReviewRefillSptResponse
        return if (review != null) RefillState.Success(review) else RefillState.Failure()
    }
}
