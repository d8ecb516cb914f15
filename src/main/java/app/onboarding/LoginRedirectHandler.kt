/*
 * Starts PCID login from a pair holding a scopes string and a custom-tabs flag. If the activity
 * can use custom tabs and the flag is true, it creates a LoginSession around the shared client. It
 * installs that session as the client's loginClient, so AuthCallbackHandler's later handleCode
 * call reaches it, and opens the authorize URL in a custom tab. Otherwise it falls back to the
 * in-app PCID login fragment using the activity's navData.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import auth.LoginEventStream
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import kotlin.jvm.internal.Ref
import sso.login.LoginSession

class LoginRedirectHandler(
    private val activity: MainActivity,
    private val clientRef: Ref.ObjectRef<LoginEventStream?>,
) : Function1<Pair<String, Boolean>, Unit> {

    override operator fun invoke(outputs: Pair<String, Boolean>) {
        val (scopes, isCustomTabsEnabled) = outputs
        val ctx = activity
        if (ctx.canUseCustomTabs() && isCustomTabsEnabled) {
            // If no client has been stored yet, nothing happens, and the fallback fragment is not
            // opened either.
            val client = clientRef.element
            if (client != null) {
                val session = LoginSession(ctx, client.configuration, client)
                client.loginClient = session
                val uri = session.buildAuthorizeUrl(scopes)
                if (uri != null) {
                    val builder = CustomTabsIntent.Builder(session.tabsSession)
                    builder.setToolbarColor(session.configuration3.browserColor)
                    builder.setShowTitle(true)
                    val tabsIntent = builder.build()
                    tabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    tabsIntent.launchUrl(session.context, Uri.parse(uri))
                }
            }
        } else {
            val navData = activity.navData
            if (navData != null) {
                activity.startOnboarding(R.id.PCIDLoginFragment, navData = navData)
            }
        }
    }
}
