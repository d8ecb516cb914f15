/*
 * Ignores its argument and reloads the pharmacy user's status, emitting Unit for each present
 * status.
 */
package app.functions

import app.mapping.presentValues
import pharmacy.model.DRxUserStatus
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class ReloadUserMapper(val viewModel: PharmacyStatusViewModel) : Lambda<Observable<Unit>>(1), Function1<Any?, Observable<Unit>> {

    override fun invoke(p1: Any?): Observable<Unit> {
        val viewModel = viewModel

        val userStatuses = viewModel.pharmacyRepository.getUserStatus().presentValues()
        return userStatuses.map() { user: DRxUserStatus ->
            // A deactivated account is signalled to the status observers.
            if (user.status == "DEACTIVATED") {
                // The if has no else, so every status, deactivated or not, maps to Unit
                // downstream.
                viewModel.statusProvider.tokenSubject.accept(Unit)
            }
        }
    }
}
