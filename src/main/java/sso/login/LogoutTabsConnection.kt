/*
 * Links the Custom Tabs service to a LogoutSession, the way the login connection does for login.
 * On connect it warms up the browser and stores the client and a new session, which launchLogout
 * then uses. A failed navigation is reported as FailedToLogoutResult.
 */
package sso.login

import android.content.ComponentName
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import login.result.FailedToLogoutResult

internal class LogoutTabsConnection(private val session: LogoutSession) : CustomTabsServiceConnection() {

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        session.customTabsClient = client.apply {
            warmup(0)
        }

        session.customTabsSession = session.customTabsClient?.newSession(LogoutNavigationCallback(session))
    }

    /**
     * Only the client is cleared here; customTabsSession keeps its last value.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        session.customTabsClient = null
    }

    class LogoutNavigationCallback(private val session: LogoutSession) : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            when (navigationEvent) {
                NAVIGATION_FAILED -> session.eventListener.onResult(FailedToLogoutResult(session))
            }
        }
    }
}
