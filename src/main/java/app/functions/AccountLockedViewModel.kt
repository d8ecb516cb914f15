package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.mapping.filterPairs
import app.mapping.toUnitObservable
import app.model.Result
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import app.interop.createUnsafeLazy
import io.reactivex.Observable

/**
 * Queries and clears the account lock of lockedType and turns each result into a dialog, error,
 * dismiss or back signal.
 */
class AccountLockedViewModel(
    userRepository: UserRepository,
    lockedType: DRxAccountLockedType,
    repositoryObservables: RepositoryObservables
) : ViewModel() {

    class AccountLockedInputs(
        val onCtaActioned: EventSource<Unit>,
        val onLockStatus: EventSource<Unit>
    )
    class AccountLockedOutputs(
        val dismiss: Observable<Unit>,
        val navigateBack: Observable<Unit>,
        val showDialog: Observable<Unit>,
        val showError: Observable<Unit>,
        val retry: Observable<Unit>
    )

    val repository = userRepository
    val inputs: Lazy<AccountLockedInputs>
    val outputs: Lazy<AccountLockedOutputs>
    val ctaActionedSubject = EventRelay<Unit>()
    val lockStatusSubject = EventRelay<Unit>()

    init {
        inputs = createUnsafeLazy { AccountLockedInputs(
            ctaActionedSubject,
            lockStatusSubject
        )}
        outputs = createUnsafeLazy {
            // The lambda ignores its input and always queries the lock status of the lockedType
            // passed in.
            val isBbe = (lockStatusSubject.observable.withLatestFrom(repositoryObservables.bbeStream)
                    .switchMap { repository.getLockStatus(lockedType) }).map(
                androidx.collection.d_2()
            )
                .publish()
                .autoConnect(1)
            // A CTA tap requests an unlock for the same lockedType; the tap's own value is not
            // used.
            val user = ctaActionedSubject.observable
                .filterPairs(isBbe) { _, status -> status }
                .switchMap { repository.unlockAccount(lockedType) }
                .publish()
                .autoConnect(1)
            // Each retry emission is replaced by Unit, so observers get only the tap timing.
            val retry = ctaActionedSubject.observable
                .filterPairs(isBbe) { _, _ -> Unit }
            // Dismiss follows a successful unlock and back-navigation follows any other unlock
            // result. A successful lock-status fetch shows the dialog, and any other result shows
            // the error.
            AccountLockedOutputs(
                user.filter() { ErrorTypeFilter(it) }.toUnitObservable(),
                user.filter() { it !is Result.Success<*> }.toUnitObservable(),
                isBbe.filter() { it is Result.Success<*> }.toUnitObservable(),
                isBbe.filter() { it !is Result.Success<*> }.toUnitObservable(),
                retry
            )
        }
    }
}
