/*
 * Ensures email pickup notifications are on before emitting the check state paired with the user
 * model; the Boolean third element is dropped. If the user already receives them, the pair is
 * emitted at once. Otherwise the account field is set to true and the emission waits for that
 * update.
 */
package app.account

import account.menu.CheckItemState
import app.account.PharmacyAccountViewModel.PharmacyAccountUserModel
import io.reactivex.Observable

class PickupEmailUpdater(private val pickupReminderUseCase: PharmacyAccountViewModel) : Function1<Triple<CheckItemState?, PharmacyAccountUserModel, Boolean>, Observable<Pair<CheckItemState?, PharmacyAccountUserModel>>> {
    override fun invoke(pidm: Triple<CheckItemState?, PharmacyAccountUserModel, Boolean>): Observable<Pair<CheckItemState?, PharmacyAccountUserModel>> {
        (pidm.first to pidm.second).let {
            return if (!it.second.receiveEmailPickupNotification) {
                pickupReminderUseCase.accountUseCase.updateAccount(it.second.accountId, "/receiveEmailPickupNotification", true)
                        .map(PickupReminderUpdateMapper(it.first, it.second))
            } else {
                Observable.just(it)
            }
        }
    }

}
