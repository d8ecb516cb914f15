package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The recently viewed products under the product: the page has no row of its own for them, so they are only logged.
 */
class RecentlyViewedHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(items: List<String>) {
        android.util.Log.d(fragment.pageId, "RecentlyViewed: ${items.size}")
    }
}
