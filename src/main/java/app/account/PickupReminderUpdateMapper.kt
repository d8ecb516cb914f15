/*
 * Turns the account update result back into the captured check state and user model. Any
 * non-success result throws IllegalStateException, which inside an Rx map becomes an error signal.
 */
package app.account

import account.menu.CheckItemState
import app.account.PharmacyAccountViewModel.PharmacyAccountUserModel
import app.model.Result

class PickupReminderUpdateMapper(val customer: CheckItemState?, val settings: PharmacyAccountUserModel) : Function1<Result<DRxAccountResponse>, Pair<CheckItemState?, PharmacyAccountUserModel>> {
    override fun invoke(p1: Result<DRxAccountResponse>): Pair<CheckItemState?, PharmacyAccountUserModel> =
            when (p1) {
                is Result.Success -> customer to settings
                else -> error("Update Email Pickup Reminder failed")
            }
}
