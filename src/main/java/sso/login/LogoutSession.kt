/*
 * The logout counterpart to the login session. Construction packs the configuration into
 * encodedParams and binds the browser's Custom Tabs service through LogoutTabsConnection.
 * launchLogout then opens baseUrl plus a logout segment in a custom tab, with encodedParams as the
 * state parameter.
 */
package sso.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import auth.EventStream
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import login.result.LogoutResultListener

internal class LogoutSession(
    activity: MainActivity?,
    configuration: PcidExplicitLogoutConfiguration,
    logoutEventStream: EventStream?,
) : BaseAuthSession(configuration, logoutEventStream!!) {
    private val context = activity as Context

    private val configuration2 = configuration
    /**
     * Filled by LogoutTabsConnection when the service connects; the client is cleared again on
     * disconnect.
     */
    var customTabsClient: CustomTabsClient? = null
    var customTabsSession: CustomTabsSession? = null
    /**
     * The same stream passed to the constructor, typed as LogoutResultListener; navigation
     * failures during logout are reported on it.
     */
    val eventListener: LogoutResultListener = logoutEventStream!!

    init {
        Log.d("Show this is you", configuration.toString())
        val packageName = "com.android.chrome"
        CustomTabsClient.bindCustomTabsService(context, packageName, LogoutTabsConnection(this))
    }

    fun launchLogout(scopes: String) {
        val query =
            hashMapOf(
                "state" to encodedParams
            )
        val builder = Uri.parse(configuration.baseUrl).buildUpon()
        builder.appendPath("logout")
        for (entry in query) {
            builder.appendQueryParameter(entry.key, entry.value)
        }

        // The tab uses whatever customTabsSession holds at this moment, which stays null until the
        // service has connected.
        builder.build().toString().let { url ->
            CustomTabsIntent.Builder(customTabsSession)
                .apply {
                    setShowTitle(true)
                    // OR-ing in 0xFF000000 forces full opacity, so a browserColor of 0x336699
                    // gives a toolbar color of 0xFF336699.
                    setToolbarColor(0xFF000000.toInt() or configuration.browserColor)
                }
                .build()
                .apply {
                    // Assigning flags replaces any flags already on the intent with
                    // FLAG_ACTIVITY_CLEAR_TOP alone.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    launchUrl(context, Uri.parse(url))
                }
        }
    }
}
