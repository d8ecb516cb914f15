package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The sponsored ads under the product: the page has no row of its own for them, so they are only logged.
 */
class SponsoredAdsHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(items: List<String>) {
        android.util.Log.d(fragment.pageId, "SponsoredAds: ${items.size}")
    }
}
