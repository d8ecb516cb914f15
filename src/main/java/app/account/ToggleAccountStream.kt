/*
 * Builds the preference update stream for a toggled item and its user. When the user's
 * receiveEmailPickupNotification flag is false, the item is converted with
 * PreferenceDRxAccountType.from and sent to updatePreferences, and the response is mapped with
 * that item. Otherwise no request is made, and the item itself is emitted once.
 */
package app.account

import app.ui2.PrefItem
import app.util.PreferenceDRxAccountType
import io.reactivex.Observable

class ToggleAccountStream(val owner: PharmacyAccountViewModel) :
    (Pair<PrefItem, PharmacyAccountViewModel.PharmacyAccountUserModel>) -> Observable<*> {
    override fun invoke(p1: Pair<PrefItem, PharmacyAccountViewModel.PharmacyAccountUserModel>): Observable<*> {
        val isChecked = p1.first
        val user = p1.second
        return if (!user.receiveEmailPickupNotification)
            owner
                .accountRepository
                .updatePreferences(
                    PreferenceDRxAccountType
                        .from(
                            isChecked
                        )
                )
                .map(PrefUpdateResultMapper(isChecked))
        else
            Observable.just(isChecked)
    }
}
