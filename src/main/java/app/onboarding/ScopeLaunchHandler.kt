/*
 * Starts logout for the given string. When custom tabs are usable, it builds a LogoutSession from
 * the shared client and launches it, skipping silently if no client is set. Otherwise it asks the
 * session view model to remove the session directly.
 */
package app.onboarding

import auth.EventStream
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import kotlin.jvm.internal.Ref
import sso.login.LogoutSession

class ScopeLaunchHandler(
    private val activity: MainActivity,
    private val clientRef: Ref.ObjectRef<EventStream?>,
) : Function1<String, Unit> {
    override operator fun invoke(p1: String) {
        val ctx = activity
        if (ctx.canUseCustomTabs()) {
            val client = clientRef.element
            if (client != null) {
                val logoutSession = LogoutSession(ctx, client.configuration, client)
                logoutSession.launchLogout(p1)
            }
        } else {
            val inputs = activity.getSessionViewModel().inputs.value
            inputs.callRemoveSession.post(Unit)
        }
    }
}
