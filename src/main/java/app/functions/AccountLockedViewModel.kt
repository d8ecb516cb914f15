package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import com.jakewharton.rxrelay2.BehaviorRelay
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import app.interop.createUnsafeLazy
import io.reactivex.Observable

/**
 * The locked pharmacy account's screen: the email that unlocks the account (or checks the
 * identity, for a forgotten answer) is sent, and each outcome tells the screen what to show.
 */
class AccountLockedViewModel(
    userRepository: UserRepository,
    val lockedType: DRxAccountLockedType,
    repositoryObservables: RepositoryObservables
) : ViewModel() {

    class AccountLockedInputs(
        val onCtaActioned: EventSource<Unit>,
        val onLockStatus: EventSource<Unit>
    ) {
        // The same inputs under the names that the screen's handlers send them to: the email that
        // the screen asks for when it opens, and its button's taps.
        val resendRequests get() = onLockStatus
        val cancelDriver get() = onCtaActioned
    }
    class AccountLockedOutputs(
        val resendSuccessSnackbar: Observable<Unit>,
        val resendFailureSnackbar: Observable<Unit>,
        val contactUsBannerAction: Observable<Unit>,
        val lockedAccountAction: Observable<Unit>,
        val lockedAccountRetryAction: Observable<Unit>
    )

    val repository = userRepository
    val inputs: Lazy<AccountLockedInputs>
    private val outputsLazy: Lazy<AccountLockedOutputs>
    /** Built on the screen's first read. */
    val outputs get() = outputsLazy.value
    val ctaActionedSubject = EventRelay<Unit>()
    val lockStatusSubject = EventRelay<Unit>()
    /** The screen shows the pharmacy's phone number in place of the email's button. */
    private val contactUsShown = BehaviorRelay.createDefault(false)

    init {
        inputs = createUnsafeLazy { AccountLockedInputs(
            ctaActionedSubject,
            lockStatusSubject
        )}
        outputsLazy = createUnsafeLazy {
            // The email asked for on opening (true) or by the button (false), and whether the
            // pharmacy sent it: the unlock email for a locked account, else the identity check's.
            val sent = Observable.merge(
                lockStatusSubject.observable.map { true },
                ctaActionedSubject.observable.filter { !contactUsShown.value!! }.map { false }
            ).switchMapSingle { onOpening ->
                repository.sendLockedEmail(lockedType == DRxAccountLockedType.AccountLocked).map { onOpening to it }
            }.share()
            // The locked account's content offers to send the email again once the first is sent;
            // an email that can't be sent on opening leaves the pharmacy's phone number.
            AccountLockedOutputs(
                resendSuccessSnackbar = sent.filter { (onOpening, ok) -> !onOpening && ok }.map { Unit },
                resendFailureSnackbar = sent.filter { (onOpening, ok) -> !onOpening && !ok }.map { Unit },
                contactUsBannerAction = sent.filter { (onOpening, ok) -> onOpening && !ok }.map { contactUsShown.accept(true) },
                lockedAccountAction = sent.filter { (onOpening, ok) -> onOpening && ok && lockedType == DRxAccountLockedType.AccountLocked }.map { Unit },
                lockedAccountRetryAction = ctaActionedSubject.observable.filter { contactUsShown.value!! }
            )
        }
    }
}
