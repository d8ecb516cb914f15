/*
 * Sends a link to one of three apps. When the app for an exactly matching URI string is installed,
 * it is launched with the URI as its data; otherwise its store page is opened. Only the rewards
 * card link reports analytics through the ViewStore, both when its app opens and when the store is
 * opened instead. uriBuilder and intentBuilder are used only on the store path.
 */
package support

import app.actions.PaymentAction
import app.actions.PaymentActionVariantRoot
import app.analytics.BasicEvent
import app.analytics.MainDashboardScreen
import app.analytics.OutcomeEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crash.CrashData
import app.checkout.flow.ViewStore

class DeepLinkRouter(
        val uriBuilder: (String) -> Uri,
        val intentBuilder: (String) -> Intent,
        val analytics: ViewStore,
        val trackEvent: (CrashData) -> Unit,
) {
    // Opens the matching app when it is installed, otherwise its store page.
    fun route(context: Context, uri: Uri) {
        // The match is on the whole URI string, so any extra path or query falls to else and
        // nothing opens. Each branch either launches its app and returns, or yields the package
        // name used for the store fallback.
        val targetApp = when (uri.toString()) {
            "com.allelin.shoppersdrugmart" -> {
                // getLaunchIntentForPackage returns null when the package is not installed, which
                // skips the let block and leaves the package name as the branch value.
                context.packageManager.getLaunchIntentForPackage("com.allelin.shoppersdrugmart")?.let { intent ->
                    intent.data = uri
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return
                }
                "com.allelin.shoppersdrugmart"
            }
            "com.allelin.pharmaprix" -> {
                context.packageManager.getLaunchIntentForPackage("com.allelin.pharmaprix")?.let { intent ->
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return
                }
                "com.allelin.pharmaprix"
            }
            "https://www.rewards.example/card" -> {
                // This link launches a package whose name differs from the link, and the event is
                // dispatched before the activity starts.
                context.packageManager.getLaunchIntentForPackage("com.sap.mdc.allelin.nativ")?.let { intent ->
                    // The card link is the dashboard's, so the event carries the dashboard screen.
                    analytics.dispatchAction(PaymentActionVariantRoot(
                            BasicEvent(
                                    MainDashboardScreen.INSTANCE,
                                    "scan-your-card-redirect-pcoapp",
                            ), null, null, 6)
                    )
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return
                }
                "com.sap.mdc.allelin.nativ"
            }
            else -> return
        }
        // Reached only when the matched app is not installed.
        openAppStore(context, targetApp)
    }

    fun openAppStore(context: Context, appPackageName: String) {
        val pkgAppsStoreLink = intentBuilder(Intent.ACTION_VIEW).apply {
            data = uriBuilder("market://details?id=$appPackageName")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also {
            // Only the card app's store redirect is reported; the other two packages open the
            // store with no event.
            if (appPackageName == "com.sap.mdc.allelin.nativ") {
                analytics.dispatchAction(PaymentAction(
                        OutcomeEvent(
                                MainDashboardScreen.INSTANCE,
                                "scan-your-card-redirect-appstore",
                        ), null, null, 6)
                )
            }
        }
        context.startActivity(pkgAppsStoreLink)
    }
}
