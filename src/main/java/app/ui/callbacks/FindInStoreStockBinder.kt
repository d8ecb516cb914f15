/*
 * Writes a store's stock status into the find-in-store text view through nested SpanFormatter
 * calls. The text is coloured red when the store is out of stock and green otherwise, and nothing
 * is written without a context.
 */
package app.ui.callbacks

import support.SpanFormatter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import kotlin.jvm.internal.Lambda

internal class FindInStoreStockBinder(private val fragment: FindInStoreFragment) : Lambda<Unit>(1), (Pair<String, Int>) -> Unit {


    override fun invoke(stockUpdate: Pair<String, Int>) {
        stockUpdate.let { (storeName, quantityAvailable) ->
            fragment.context?.let { context ->
                if (quantityAvailable == 0) {
                    // The out-of-stock text gets only the store name span before bolding, with no
                    // quantity inserted.
                    fragment.binding.stockTextView.text = SpanFormatter.applyBoldSpan(
                        R.color.SDM_Red,
                        context,
                        SpanFormatter.applyStoreNameSpan(
                            fragment.getString(R.string.pdp_instore_out_of_stock_text),
                            context,
                            storeName
                        )
                    )
                } else {
                    // Spans are applied inside out: quantity, then store name, then bold colour. A
                    // quantity of 3 therefore becomes bold green text with "3" and the store name
                    // filled in.
                    fragment.binding.stockTextView.text = SpanFormatter.applyBoldSpan(
                        R.color.SDM_Success_Primary_Green,
                        context,
                        SpanFormatter.applyStoreNameSpan(
                            SpanFormatter.applyQuantitySpan(
                                fragment.getString(R.string.pdp_instore_stock_available_text),
                                context,
                                quantityAvailable.toString()
                            ),
                            context,
                            storeName
                        )
                    )
                }
            }
        }
    }
}
