package app.account

import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import java.util.concurrent.Executors

class PushToggleHandler(
    private val viewModel: AccountViewModel2,
    private val pushService: PushNotificationService
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Publishes the new state first, so observers see it without waiting for the push service
        // task.
        viewModel.pushNotificationEnabled.accept(enabled)
        if (enabled) {
            Executors.newSingleThreadExecutor().submit(Runnable { pushService.enablePushNotifications() })
        } else {
            Executors.newSingleThreadExecutor().submit(Runnable { pushService.disablePushNotifications() })
        }
    }
}
