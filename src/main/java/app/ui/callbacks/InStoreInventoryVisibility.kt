/*
 * Shows the product page's in-store stock notice only when both flags in the pair are true. The
 * notice text gets a link span styled bold and navy; in every other case the notice is hidden.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.context.ResourceColor
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.app.context.link
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class InStoreInventoryVisibility(val binding: ProfileScreenBinding, val fragment: BeautyPdpFragment) : Function1<Pair<Boolean, Boolean>, Unit> {

    override fun invoke(stockInfo: Pair<Boolean, Boolean>) {
        val (selected, inStoreInventory) = stockInfo
        with(binding) {
            // Either flag being false hides the notice, so (true, false) and (false, true) both
            // give GONE.
            if (!selected || !inStoreInventory) {
                sortBinding.root.visibility = View.GONE
            } else {
                // Without an attached context nothing is changed here, so the notice keeps
                // whatever visibility it had before.
                fragment.context?.let {
                    sortBinding.root.visibility = View.VISIBLE
                    val text = fragment.getString(R.string.pdp_instore_temporarily_out_of_stock)
                    val linkKey = it.getString(R.string.key_link)
                    val linkStyle = Style(textColor = ResourceColor(R.color.SDM_Navy, it), textStyleBold = true)
                    sortBinding.inStoreStockText.text = text.link(SpanAttributes(linkKey, linkStyle))
                }
            }
        }
    }
}
