/*
 * A login session that always uses the configured redirect URI and force-unwraps its stream
 * argument. While being constructed, it binds the browser's Custom Tabs service through a
 * LoginTabsConnection.
 */
package sso.login

import android.content.Context
import android.util.Log
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsSession
import auth.LoginEventStream
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import login.result.AuthListener

internal class LoginSession(activity: MainActivity?, configuration: PcidLoginConfiguration, callback: LoginEventStream?) : AuthorizationSession(configuration = configuration, loginEventStream = callback!!, useConfiguredRedirect = true) {
    val configuration3 = configuration
    val context = activity as Context

    val callback2: AuthListener = callback!!

    /**
     * Set by LoginTabsConnection once the service connects, and set back to null when it
     * disconnects.
     */
    var tabsClient: CustomTabsClient? = null
    var tabsSession: CustomTabsSession? = null

    init {
        Log.d("Show this is you", configuration.toString())
        val packageName = "com.android.chrome"
        CustomTabsClient.bindCustomTabsService(context, packageName, LoginTabsConnection(this))
    }
}
