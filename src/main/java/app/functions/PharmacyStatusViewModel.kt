/*
 * Exposes pharmacy status streams driven by one Unit input field. Each update request starts fresh
 * inner streams from ObserveFlagFunction and ReloadUserMapper through switchMap, so a newer
 * request drops the previous inner subscription. Separately, deactivationStream pairs each user
 * Result with the latest status through withLatestFrom. That means user results arriving before
 * statusSubject has emitted anything are skipped. Only the pairs ShouldRefreshStatus accepts are
 * kept, and each one is mapped to Unit.
 */
package app.functions

import account.menu.MenuState
import androidx.lifecycle.ViewModel
import app.di5.EventSource
import app.di5.MutableInputField
import app.model.Result
import app.pharmacy.UserRepository
import app.session.SessionManager
import app.interop.createUnsafeLazy
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class PharmacyStatusViewModel(
        val pharmacyRepository: UserRepository,
        val statusProvider: SessionManager
) : ViewModel() {

    val requestUpdateSubject = MutableInputField<Unit>(null)

    val statusActions by createUnsafeLazy {
        PharmacyStatusActions(requestUpdate = requestUpdateSubject)
    }

    val streams by createUnsafeLazy {
            PharmacyStatusStreams(
                    booleanEvents = requestUpdateSubject.observable.switchMap(ObserveFlagFunction(this)),
                    unitEvents = requestUpdateSubject.observable.switchMap(ReloadUserMapper(this))
            )
    }

    /**
     * Emits whenever the user result has failed while the status is neither busy nor idle.
     */

    val deactivationStream = pharmacyRepository.observeUserResult().withLatestFrom(pharmacyRepository.statusSubject.hide())
            .filter(ShouldRefreshStatus)
            .map(ConsumeStatusPair)

    class PharmacyStatusActions(requestUpdate: MutableInputField<Unit>) {

        val requestUpdate: EventSource<Unit> = requestUpdate

    }

    class PharmacyStatusStreams(booleanEvents: Observable<Boolean>, unitEvents: Observable<Unit>) {

        val booleanEvents = booleanEvents
        val unitEvents = unitEvents

    }

    /**
     * Example: a Failure paired with MenuState.Busy is dropped, while a Failure paired with any
     * other non-Idle state passes. A non-Failure result never passes.
     */
    private data object ShouldRefreshStatus :
        (kotlin.Pair<Result<*>, MenuState>) -> Boolean
        by { (user, status) ->
            user is Result.Failure && status !is MenuState.Busy && status !is MenuState.Idle
        }

    /**
     * Discards the pair, so deactivationStream signals only the moment of each matching failure.
     */
    private data object ConsumeStatusPair : (Pair<*, *>) -> Unit by {}

}
