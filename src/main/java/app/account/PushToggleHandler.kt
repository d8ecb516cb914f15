/*
 * Pushes the new toggle value to the view model first, then runs the matching enable or disable
 * call on the push service on a new single-thread executor, so the caller does not wait for it.
 */
package app.account

import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import java.util.concurrent.Executors

class PushToggleHandler(
    private val viewModel: AccountMenuViewModel,
    private val pushService: PushNotificationService
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.pushNotificationEnabled.accept(enabled)
        val executor = Executors.newSingleThreadExecutor()
        if (enabled) {
            executor.submit(Runnable { pushService.enablePushNotifications() })
        } else {
            executor.submit(Runnable { pushService.disablePushNotifications() })
        }
        // shutdown lets the submitted task finish but rejects new tasks, so the thread ends once
        // the call completes.
        executor.shutdown()
    }
}
