/*
 * Enables push notifications on a new single-thread executor and ignores the result passed in;
 * shutdown lets the task finish before the thread ends.
 */
package app.dashboard3

import app.model.Result
import java.util.concurrent.Executors

class PushServiceStarter(private val viewModel: PushPermissionViewModel) : Function1<Result<*>, Unit> {

    override fun invoke(result: Result<*>) {
        val service = viewModel.pushNotificationService
        val executor = Executors.newSingleThreadExecutor()
        executor.submit(Runnable { service.enablePushNotifications() })
        executor.shutdown()
    }

}
