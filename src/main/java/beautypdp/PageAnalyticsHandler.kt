package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The page view's analytics (no analytics service is served here): logged under the page's id. */
class PageAnalyticsHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(event: String) {
        android.util.Log.d(fragment.pageId, event)
    }
}
