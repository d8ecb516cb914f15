/*
 * Builds a flat string map of ad tracking values from a BannerAdInfo for analytics, and leaves the
 * page name to subclasses, which may also override the map builder.
 */
package ads.banner

import android.os.BaseBundle
import java.util.Date

abstract class AdTargeting(
    private val adData: BannerAdInfo
) {

    /**
     *  Purpose: To fetch ad targeting params
     */
    open fun getAdTrackingParams(): HashMap<String, String> {
        val map = HashMap<String, String>()

        // Copies eight custom targeting keys from the ad request; a key that is absent is stored
        // as the literal text "null", so every one of the eight map keys is present whenever a
        // request exists.
        adData.request?.let { adRequest ->
            val adTracking: BaseBundle = adRequest.customTargeting
            map["pageType"] = adTracking.getString("pl") ?: "null"
            map["adSearchTerm"] = adTracking.getString("search_terms") ?: "null"
            map["adLanguage"] = adTracking.getString("lang") ?: "null"
            map["adStoreBanner"] = adTracking.getString("app_store_banner") ?: "null"
            map["adSearchPosition"] = adTracking.getString("position") ?: "null"
            map["adTestKey"] = adTracking.getString("gamtest") ?: "null"
            map["adPlatformKey"] = adTracking.getString("platform") ?: "null"
            map["adNavKey"] = adTracking.getString("nav") ?: "null"
        }

        adData.elapsedTime?.let {
            // The elapsed time is taken as a start time in epoch milliseconds and subtracted from
            // now; for example, a start of 1000 with now at 1500 gives "500".
            map["adLoadTime"] = (Date().time - it.toLong()).toString()
        }

        adData.loadTime?.let {
            map["adRefreshRate"] = it.toLong().toString()
        }

        adData.adUnitId?.let {
            map["adUnitId"] = it
        }

        adData.sizes?.let {
            // Each size adds a segment with a trailing " | ", so sizes 320x50 and 300x250 give
            // "width: 320, height: 50 | width: 300, height: 250 | ".
            var size = ""
            for (s in it) {
                size += "width: ${s.width}, height: ${s.height} | "
            }
            map["adSize"] = size
        }

        return map
    }

    abstract fun getPageName(): String
}
