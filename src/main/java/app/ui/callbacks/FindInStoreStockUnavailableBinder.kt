/*
 * Writes the in-store stock-unavailable message into the stock status text. The store-name span is
 * applied to the base string first, and the bold span in muted grey is applied to that result.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import support.SpanFormatter

class FindInStoreStockUnavailableBinder(
    private val fragment: FindInStoreFragment
) : (String) -> Unit {
    override fun invoke(storeName: String) {
        // Nothing is written when the fragment has no context, since both span helpers take it as
        // an argument.
        fragment.context?.run {
            fragment.binding.stockStatusText.apply {
                val base = fragment.getString(R.string.pdp_instore_stock_unavailable_text)
                text = SpanFormatter.applyBoldSpan(R.color.SDM_Muted_Grey, this@run, SpanFormatter.applyStoreNameSpan(base, this@run, storeName))
            }
        }
    }
}
