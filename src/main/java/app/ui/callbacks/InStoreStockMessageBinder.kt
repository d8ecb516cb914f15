/*
 * Shows the in-store stock message on the product page for the given store name. It reveals the
 * placeholder and the divider, passes the stock-unavailable template and the store name through
 * applyStoreNameSpan, then wraps that result with applyBoldSpan using the muted-grey colour.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import support.SpanFormatter

internal class InStoreStockMessageBinder(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        // Without a context nothing is changed, so the placeholder, divider and text stay as they
        // were.
        fragment.context?.let { context ->
            binding.placeholderThree.visibility = View.VISIBLE
            binding.innerBinding.dividerView.visibility = View.VISIBLE
            binding.innerBinding.itemText.text =
                SpanFormatter.applyBoldSpan(
                    R.color.SDM_Muted_Grey,
                    context,
                    SpanFormatter.applyStoreNameSpan(
                        fragment.getString(R.string.pdp_instore_stock_unavailable_text),
                        context,
                        it
                    )
                )
        }
    }
}
