/*
 * Links the Custom Tabs service to a LoginSession. On connect it warms up the browser, stores the
 * client and opens a new session whose callback watches navigation. A failed page load is
 * published as PAGE_LOAD_FAILED on the session's listener.
 */
package sso.login

import android.content.ComponentName
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import login.result.FailedToLoginResult

internal class LoginTabsConnection(private val session: LoginSession) : CustomTabsServiceConnection() {

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        session.tabsClient = client.apply {
            warmup(0)
        }

        session.tabsSession = session.tabsClient?.newSession(LoginNavigationCallback(session))
    }

    /**
     * Only the client is cleared here; tabsSession keeps its last value.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        session.tabsClient = null
    }

    class LoginNavigationCallback(private val session: LoginSession) : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            when (navigationEvent) {
                NAVIGATION_FAILED -> session.callback2.publishEvent(FailedToLoginResult(session, LoginFailureReason.PAGE_LOAD_FAILED, null))
            }
        }
    }
}
