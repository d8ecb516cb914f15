/*
 * Disables push notifications on a background thread and records the denial in shared preferences;
 * the flag passed in is ignored.
 */
package app.dashboard3

import java.util.concurrent.Executors

class PushPermissionAcceptHandler(private val viewModel: PushPermissionViewModel) : Function1<Boolean, Unit> {

    override fun invoke(allow: Boolean) {
        val service = viewModel.pushNotificationService
        // Each call creates a new executor; shutdown still lets the submitted task finish, then
        // frees the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit(Runnable { service.disablePushNotifications() })
        executor.shutdown()
        viewModel.preferences.sharedPreferences.edit().putBoolean("hasDeniedForPushNotification", true).apply()
    }

}
