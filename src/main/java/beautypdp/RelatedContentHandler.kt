package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The related articles under the product: the page has no row of its own for them, so they are only logged.
 */
class RelatedContentHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(items: List<String>) {
        android.util.Log.d(fragment.pageId, "RelatedContent: ${items.size}")
    }
}
