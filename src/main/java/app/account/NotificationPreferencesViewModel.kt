/*
 * Builds notification-preference streams from two UI relays. A switch toggle patches notifications
 * to its checked state, and an alert that enables notifications patches them on; both use the
 * latest account type. Patch results are merged to flag errors and to send error alerts to the
 * navigation handler, and further chains derive the selected user's enabled flag and card info.
 * All wiring runs lazily, on first read.
 */
package app.account

import app.interop.createUnsafeLazy as unsafeLazy
import account.menu.CheckItemState
import androidx.lifecycle.ViewModel
import app.alerts.AlertData
import app.di5.EventRelay
import app.di5.MutableInputField
import app.mapping.presentValues
import app.mapping.toOptional
import app.model.Result
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

class NotificationPreferencesViewModel(
    private val userRepository: UserRepository,
    accountType: DRxAccountType,
    val stringResolver: (Int) -> String,
    private val navigationHandler: (AlertData) -> Unit,
    private val accountManager: RepositoryObservables
) : ViewModel() {

    private val preferenceEvents by unsafeLazy {
        PreferenceEvents(switchToggled, alertClicked)
    }

    /**
     * This body reads relay fields declared below, which works only because it runs on first
     * access and not during construction.
     */
    private val preferencesResult by unsafeLazy {
        val user = userRepository.getUser()
        // Shared by both merged pipelines below
        val toggleUpdates = switchToggled.observable
            .map { it.isChecked }
            .withLatestFrom(accountTypeInput.observable)
            .flatMap { (enabled, type) -> userRepository.patchNotifications(enabled, type) }
            .publish()
            .autoConnect(2)

        // Alerts without enablesNotifications are ignored, and matching ones always patch to true;
        // flatMap keeps concurrent patches running instead of cancelling older ones.
        val alertUpdates = alertClicked.observable
            .filter { it.enablesNotifications }
            .map { true }
            .withLatestFrom(accountTypeInput.observable)
            .flatMap { (enabled, type) -> userRepository.patchNotifications(enabled, type) }
            .publish()
            .autoConnect(2)

        Observable.merge(toggleUpdates, alertUpdates)
            .map { it is Result.Error }
            .filter { it }
            .map { Unit }

        // Both Result.Error values and stream errors call the handler with AlertData.Error, and
        // onErrorReturn then ends the chain normally.
        Observable.merge(toggleUpdates, alertUpdates)
            .filter { it is Result.Error }
            .map { navigationHandler(AlertData.Error) }
            .doOnError { navigationHandler(AlertData.Error) }
            .onErrorReturn { navigationHandler(AlertData.Error) }

        val selectedUser = Observables.combineLatest(accountTypeInput.observable, user.presentValues())
            .map { (_, drxUser) -> drxUser }

        // Recomputes the enabled flag for each new distinct user, once selectedUser and an account
        // change have both emitted.
        user.presentValues()
            .distinct()
            .withLatestFrom(selectedUser, accountManager.accountChanges)
            .map { (_, currentUser, _) -> userRepository.isNotificationsEnabled(currentUser) }
            .distinctUntilChanged()

        selectedUser
            .map { it.cardInfo.toOptional() }
            .presentValues()
            .distinctUntilChanged()

        PreferencesResult()
    }

    private val switchToggled = EventRelay<CheckItemState>()
    private val alertClicked = EventRelay<AlertData>()
    private val accountTypeInput = MutableInputField<DRxAccountType>(accountType)

    class PreferenceEvents(
        val switchToggled: EventRelay<CheckItemState>,
        val alertClicked: EventRelay<AlertData>
    )

    class PreferencesResult
}
