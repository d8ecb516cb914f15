package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** An analytics event of the page (no analytics service is served here): logged under the page's id. */
class AnalyticsEventHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(event: String) {
        android.util.Log.d(fragment.pageId, event)
    }
}
