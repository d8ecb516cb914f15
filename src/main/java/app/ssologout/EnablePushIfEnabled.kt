/*
 * Runs after the auth-token call and ignores the Boolean it receives. When the auth result has a
 * customer id, it sends that id to the navigator and reads the push preference. With no customer
 * id it does nothing.
 */
package app.ssologout

import auth.PcidAuthResult
import com.allelin.shoppersdrugmart.push.service.PushNotificationService

class EnablePushIfEnabled(
    private val authResult: PcidAuthResult,
    private val viewModel: PCIDLoginViewModel,
    private val pushNotificationService: PushNotificationService
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val customerId = authResult.customerId
        if (customerId != null) {
            viewModel.navigator.onMessage(customerId)
            val preferences = pushNotificationService.session.sharedPreferences
            // A missing preference counts as push notifications being disabled.
            val pushEnabled = preferences
                .takeIf { it.contains("enablePushNotification") }
                ?.getBoolean("enablePushNotification", false)
                ?: false
            // Finish is signalled only when push is off, so with push on the navigator gets
            // onMessage alone.
            if (pushEnabled == false) {
                viewModel.navigator.onFinish()
            }
        }
    }
}
