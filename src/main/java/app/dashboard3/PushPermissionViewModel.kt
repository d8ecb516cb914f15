/*
 * Turns push permission dialog choices into enable and disable side effects. The view sends each
 * choice as a Boolean through the relay exposed by the dialog state. The outputs split that
 * stream: false disables push and saves the denial, while true first waits for the default store
 * lookup and then enables push. The dialog state and the outputs are each built lazily on first
 * access to their value.
 */
package app.dashboard3

import androidx.lifecycle.ViewModel
import app.di5.EventRelay as ClickRelay
import app.di5.EventSource as EventInput
import app.model.Result
import app.preferences.PreferenceStore
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import io.reactivex.Observable

class PushPermissionViewModel(
    val pushNotificationService: PushNotificationService,
    val preferences: PreferenceStore,
    val permissionChecker: ShopRepository
) : ViewModel() {
    /**
     * Single source for both output streams; every dialog choice passes through this relay.
     */
    val permissionDialogAction = ClickRelay<Boolean>()

    val permissionDialogState = lazy {
        PermissionDialogState(permissionDialogAction)
    }

    val pushPermissionOutputs = lazy {
        // Dialog declined
        val deniedResults = permissionDialogAction.events
            .filter { NegateAllowFlag(it) }
        val acceptHandler = PushPermissionAcceptHandler(this)
        val denyPermission = deniedResults
            .map { acceptHandler(it) }

        // Dialog accepted
        val allowedResults = permissionDialogAction.events
            .filter { BooleanIdentity(it) }
        val statusReader = PushPermissionStatusReader(this)
        // The starter runs for whatever Result the lookup emits, whether it succeeded or not.
        val statusResults = allowedResults.flatMapSingle { statusReader(it) }
        val serviceStarter = PushServiceStarter(this)
        val allowPermission = statusResults
            .map { serviceStarter(it as Result<*>) }

        PushPermissionOutputs(
            pushNotificationTurnedOn = allowPermission,
            pushNotificationTurnedOff = denyPermission
        )
    }

    class PushPermissionOutputs(
        val pushNotificationTurnedOn: Observable<Unit>,
        val pushNotificationTurnedOff: Observable<Unit>
    )

    class PermissionDialogState(
        onPermissionDialogAction: ClickRelay<Boolean>
    ) {
        /**
         * Exposes the relay only as an input, so the view can push choices but cannot read the
         * events back.
         */
        val dialogAction: EventInput<Boolean> = onPermissionDialogAction
    }
}
