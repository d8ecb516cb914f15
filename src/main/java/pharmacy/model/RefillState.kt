/*
 * Lists the refill flow's states as subtypes of FamilyMemberEvent, and only Success carries data,
 * the review response. Each state is a plain class, not an object or data class, so two instances
 * such as Idle() and Idle() never compare equal; callers must tell states apart with is checks.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptResponse

sealed class RefillState : FamilyMemberEvent() {
    class Idle : RefillState()
    class Loading : RefillState()
    class Success(val response: ReviewRefillSptResponse) : RefillState()

    class Error : RefillState()
    class Cancelled : RefillState()
    class Failure : RefillState {
        constructor()

        constructor(message: String) {}
    }

    class Pending : RefillState()
    class Retry : RefillState()
    class Skipped : RefillState()
    class Completed : RefillState()
    class Dismissed : RefillState()
    class Refreshing : RefillState()
    class Submitted : RefillState()
    class Unknown : RefillState()

}
