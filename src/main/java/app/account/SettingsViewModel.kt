/*
 * Collects settings-screen events and the two permission states as inputs, and exposes the
 * settings list plus two navigation streams. The settings list is rebuilt whenever the
 * notification permission, the location permission or the repository settings change. Because it
 * uses combineLatest, it emits nothing until each of the three has emitted. Both lazies read the
 * private relays and fields declared below them, so they must not be forced during construction.
 */
package app.account

import account.menu.CheckItemState
import account.menu.ListItem
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class SettingsViewModel(
    val idMapper: Function1<Int, String>,
    private val repo: RepositoryObservables
) : ViewModel() {

    val inputs: Lazy<Inputs> = createUnsafeLazy {
        Inputs(
            switchToggled,
            manageClicked,
            locationPermissions,
            notificationPermissions,
            menuCtaClicked
        )
    }

    fun inputs() = inputs.value

    /**
     * NotificationSettingsItemsBuilder receives the whole view model as its string resolver, not
     * only idMapper.
     */
    val outputs: Lazy<Outputs> = createUnsafeLazy {
        Outputs(
            Observables.combineLatest(
                notificationPermissions.output(),
                locationPermissions.output(),
                repo.observeSettings()
            ).map(
                NotificationSettingsItemsBuilder(
                    stringResolver = this@SettingsViewModel
                )
            ),
            manageClicked.output(),
            menuCtaClicked.output()
        )
    }

    fun outputs() = outputs.value

    fun switchToggled(): EventRelay<CheckItemState> = switchToggled
    private val switchToggled = EventRelay<CheckItemState>()

    fun menuCtaClicked(): EventRelay<Unit> = menuCtaClicked
    private val menuCtaClicked = EventRelay<Unit>()

    fun manageClicked(): EventRelay<CheckItemState> = manageClicked
    private val manageClicked = EventRelay<CheckItemState>()

    fun locationPermissions(): MutableInputField<Boolean> = locationPermissions
    /**
     * Starts from null until the screen sets the location permission state.
     */
    private val locationPermissions = MutableInputField<Boolean>(null)

    fun notificationPermissions(): MutableInputField<Boolean> = notificationPermissions
    /**
     * Starts from null until the screen sets the notification permission state.
     */
    private val notificationPermissions = MutableInputField<Boolean>(null)

    /**
     * switchToggled is exposed as the writable EventRelay, while the other inputs are exposed only
     * as EventSource.
     */
    class Inputs(
        val switchToggled: EventRelay<CheckItemState>,
        val manageClicked: EventSource<CheckItemState>,
        val locationPermissions: EventSource<Boolean>,
        val notificationPermissions: EventSource<Boolean>,
        val menuCtaClicked: EventSource<Unit>
    )

    class Outputs(
        val settingsItems: Observable<List<ListItem>>,
        val managePermissions: Observable<CheckItemState>,
        val navigateToManageSettings: Observable<Unit>
    )
}
