/*
 * Listens to one GAM ad view on behalf of its AdBannerController, and the outcome of each load is
 * written to the controller's stateFlow. On failure, it collects diagnostics into a string map:
 * error fields, ad unit, targeting pairs, child count, WebView package details, OS build and the
 * shared AdCounters totals. That map goes to the optional HtmlAds.errorTracker, a BannerAdError is
 * reported and the state becomes EmptyAdsConfig.INSTANCE. On success, the state becomes a
 * LoadedAdView whose block hands out the ad view, and focus is forwarded to its innermost first
 * child once it is attached. The load counter is then bumped and BannerAdLoaded is reported.
 */
package ads.listeners

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import ads.banner.AdCounters
import ads.banner.BannerAdError
import ads.banner.BannerAdInfo
import ads.banner.BannerAdLoaded
import ads.compose.EmptyAdsConfig
import ads.compose.LoadedAdView
import android.webkit.WebView
import androidx.core.view.doOnAttach
import androidx.webkit.WebViewCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.allelin.ldmediasuite.htmlads.HtmlAds
import kotlinx.coroutines.flow.update

/**
 * Class to handle GAM ad listener to handle ad errors and successful ad views.
 *
 * @property loader instance of [AdBannerController].
 * @property adView instance of [AdManagerAdView].
 *
 */
internal class GamAdListener(val loader: AdBannerController, val adView: AdManagerAdView) : AdListener() {

    /**
     * When GAM fails to load the ad.
     * @param adError [LoadAdError]
     *
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // This is incremented before it is read at the end, so the reported failure count includes
        // the current failure.
        AdCounters.errorCount++
        val adUnit = adView.adUnitId
        val request = loader.adRequest
        // The value sent as "GAM ad size" is the ad view's child count as text, not its
        // dimensions.
        val adSize = adView.childCount.toString()
        val context = loader.context
        // When responseInfo is null, the safe call yields null, and toString turns that into the
        // text "null".
        val params = hashMapOf<String, String>(
            "GAM errorCode" to adError.code.toString(),
            "GAM errorMessage" to adError.message,
            "GAM errorResponseId" to adError.responseInfo?.responseId.toString(),
            "GAM adUnitId" to adUnit
        )

        // Each targeting key becomes "key: value, ". Bundle.getString gives null for absent or
        // non-string values, and those keys add nothing: a="1", b=null gives "a: 1, ".
        params["GAM key value pairs"] = request.customTargeting.keySet().map {
            request.customTargeting.getString(it)?.run { return@map "$it: $this, " }
        }.fold("") { acc, it ->
            "$acc${it ?: ""}"
        }
        params["GAM ad size"] = adSize

        var webViewPackageInfo: PackageInfo? = null
        // API 26+ asks the platform directly. Older versions use WebViewCompat, and a reflective
        // failure there just leaves the info null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webViewPackageInfo = WebView.getCurrentWebViewPackage()
        } else {
            try {
                webViewPackageInfo = WebViewCompat.getCurrentWebViewPackage(context)
            } catch (cause: ReflectiveOperationException) {
                // Continue below.
            }
        }

        // If we failed to find the WebView package info above, fall back to the deprecated approach.
        if (webViewPackageInfo == null) {
            // On API 23 and below the lookup goes through WebViewFactory, otherwise
            // WebViewUpdateService. Both are static calls, hence invoke(null). A reflective or
            // unknown-package failure leaves the info null.
            try {
                val webViewPackage: String?
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    val clazz = Class.forName("android.webkit.WebViewFactory")
                    val method = clazz.getMethod("getWebViewPackageName")
                    webViewPackage = method.invoke(null) as String?
                } else {
                    val clazz = Class.forName("android.webkit.WebViewUpdateService")
                    val method = clazz.getMethod("getCurrentWebViewPackageName")
                    webViewPackage = method.invoke(null) as String?
                }
                if (webViewPackage == null) {
                    webViewPackageInfo = null
                } else {
                    webViewPackageInfo = context.getPackageManager().getPackageInfo(webViewPackage, 0)
                }
            } catch (cause: ReflectiveOperationException) {
                webViewPackageInfo = null
            } catch (cause: PackageManager.NameNotFoundException) {
                webViewPackageInfo = null
            }
        }

        // On API 28+ this is the long version code, or "" when the info is null. Earlier versions
        // use the int versionCode, and a null value is appended as "null".
        val versionCode: Any?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = webViewPackageInfo?.longVersionCode ?: ""
        } else {
            versionCode = webViewPackageInfo?.versionCode
        }
        // A missing package or version name appends as empty text, but a missing revision code
        // appends as "null".
        params["Web View details"] = buildString {
            append("Package name: ")
            append(webViewPackageInfo?.packageName ?: "")
            append(", Version name: ")
            append(webViewPackageInfo?.versionName ?: "")
            append(", Version code: ")
            append(versionCode)
            append(", Revision code: ")
            append(webViewPackageInfo?.baseRevisionCode)
        }
        params["OS name"] = Build.DISPLAY
        params["GAM successful ad loads"] = AdCounters.loadCount.toString()
        params["GAM failed ad loads"] = AdCounters.errorCount.toString()

        // With no tracker set, nothing is logged here, yet the client event and the state reset
        // below still happen.
        HtmlAds.errorTracker?.invoke(
            params,
            "Acme Ads: GAM ad load error"
        )
        // report to the client
        HtmlAds.reportEvent(
            BannerAdError(
                BannerAdInfo(
                    loader.adRequest,
                    adView.adUnitId,
                    loader.requestTimeMillis,
                    adView.adSizes,
                    adError.code.toString(),
                    adError.message,
                    adError.domain,
                    null
                )
            )
        )
        // After any failure the state ends as EmptyAdsConfig.INSTANCE, whatever it held before.
        loader.stateFlow.update {
            EmptyAdsConfig.INSTANCE
        }
    }

    /**
     * When GAM loads the ad.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        // The LoadedAdView block is not run here. Each time it is invoked, it registers the attach
        // action, detaches adView and returns it for placement.
        loader.stateFlow.update {
            LoadedAdView {
                // Registers the view setup callback, then detaches the view from its old parent.
                adView.doOnAttach {
                    adView.visibility = View.VISIBLE
                    // Focus is handed on to the innermost first child, the ad's web view.
                    var webView: View = adView
                    // This walks first children down: adView > FrameLayout > WebView ends on the
                    // WebView. A childless adView targets itself.
                    while (webView is ViewGroup && webView.childCount >= 1) webView = webView.getChildAt(0)
                    adView.onFocusChangeListener = AdWebViewFocusListener(webView)
                }
                // A view can have only one parent, so it must be removed before another container
                // adds it; otherwise addView throws.
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }
                adView
            }
        }
        // The failure path reports this total, so it counts loads that happened before that
        // failure.
        AdCounters.loadCount++
        // report to the client
        HtmlAds.reportEvent(
            BannerAdLoaded(
                BannerAdInfo(
                    loader.adRequest,
                    adView.adUnitId,
                    loader.requestTimeMillis,
                    adView.adSizes,
                    null,
                    null,
                    null,
                    null
                )
            )
        )
    }
}
