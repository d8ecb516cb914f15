/*
 * Turns an SDUI navigation request into a router destination. A non-blank deeplink string is
 * parsed as a URI and resolved by the static app-scheme parser or by the injected handler. A null
 * or blank string falls back to the typed platform deeplink, where only product-detail requests
 * are supported and any other kind is reported through the handler's error callback. Each resolved
 * destination is posted to the injected handler's router.
 */
package app.listhandler

import android.app.Activity
import android.net.Uri
import app.crash.CrashData
import app.deeplink.DeepLink
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import java.lang.ref.WeakReference
import support.DeeplinkHandler

class DeeplinkNavigationHandler(private val deepLinkHandler: DeeplinkHandler): NavigationHandler {

    /**
     * The screen reference is never read: the destination comes from the deeplink string first,
     * and from platformDeeplink only when that string is null or blank.
     */
    override fun navigateToDeeplink(
        deeplink: String?,
        platformDeeplink: NavigationHandler.PlatformDeeplink,
        screen: WeakReference<Activity?>?,
    ) {
        val deeplinkDestination = if (deeplink.isNotNullOrBlank()) {

            // scheme-relative deeplinks get the app scheme prepended
            val previewDeeplink = if (deeplink!!.startsWith("//")) {
                "com.example.pharmacy:$deeplink"
            } else {
                deeplink
            }

            val deeplinkUri = Uri.parse(previewDeeplink)
            // App-scheme URIs, including prefixed scheme-relative ones, go to the static parser on
            // DeeplinkHandler; every other scheme is resolved by the injected handler instance.
            if (deeplinkUri.scheme == "com.example.pharmacy") {
                DeeplinkHandler.parseDestination(deeplinkUri)
            } else {
                when (deeplinkUri.host) {
                    "store.pharmacy.example",
                    "www.pharmacy.example" -> {
                        deepLinkHandler.resolveDestination(deeplinkUri)
                    }
                    else -> {
                        deepLinkHandler.resolveDestination(deeplinkUri)
                    }
                }
            }
        } else {
            when (platformDeeplink) {
                is NavigationHandler.PlatformDeeplink.PDP -> {
                    DeepLink.ProductDetail(platformDeeplink.productId, null)
                }
                else -> {
                    deepLinkHandler.errorHandler(
                        CrashData(
                            throwable = Exception("Unhandled navigation type $platformDeeplink"),
                            className = DeeplinkHandler::class.java.name,
                            methodName = DeeplinkHandler::class.java.enclosingMethod?.name
                        )
                    )
                    // Returning here skips the router post, so an unsupported platform deeplink
                    // produces only the error report and no navigation.
                    return
                }
            }
        }
        deepLinkHandler.router.post(deeplinkDestination)
    }
}
