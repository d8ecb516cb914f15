/*
 * Builds a confirm-refill request from a review result and the list of pickup windows being
 * refilled.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillSptRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PickupWindowSlot
import results.ReviewRefillSptResult
import results.SptResult

internal object ReviewToConfirmRequestMapper : (Pair<SptResult, List<PickupWindow>>) -> ConfirmRefillSptRequest {
    override fun invoke(pair: Pair<SptResult, List<PickupWindow>>): ConfirmRefillSptRequest {
        val (reviewResult, refillItems) = pair
        // The cast throws unless the review result is Permitted.
        val response = (reviewResult as ReviewRefillSptResult.Permitted).response
        val request =
            ConfirmRefillSptRequest(refillItems, isHighPriority = response.isEligibleForHighPriority == true, hoursToDelay = response.highPriorityHours ?: 0, pickupWindowSlot = response.pickupWindowSlots?.firstOrNull() ?: PickupWindowSlot())
        return request
    }
}
