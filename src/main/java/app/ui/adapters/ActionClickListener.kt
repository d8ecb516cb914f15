/*
 * Dispatches a view click to one of three handlers chosen by the integer kind, casting the stored
 * handler and source to the types that kind expects; a wrong pairing fails with a cast error at
 * click time.
 */
package app.ui.adapters

import android.view.View
import app.productlist.model.ProductChip
import app.shop.adapters.GiftCardPriceHolder
import com.onetrust.otpublishers.headless.UI.fragment.n_2

class ActionClickListener(
    val kind: Int,
    val handler: Any,
    val source: Any
) : View.OnClickListener {
    /**
     * Fixes kind to 1, so a click hands the holder's selected gift card price chip to block.
     */
    constructor(h: GiftCardPriceHolder, block: PriceChipSelectLambda) : this(1, block, h)

    override fun onClick(v: View) = when (kind) {
        0 -> {
            val block = handler as (String) -> Unit
            val h = source as CvvViewHolder
            block.invoke(h.id)
        }
        1 -> {
            val h = source as GiftCardPriceHolder
            val block = handler as (ProductChip.GiftCardPriceChips) -> Unit
            // Nothing is invoked while no chip is selected.
            h.selectedItem?.let(block)
        }
        else -> {
            val frag = handler as n_2
            val id = source as String
            // Both calls read the checked state of d0 at click time.
            frag.x(id, frag.d0.isChecked, frag.d0)
            frag.B(frag.d0.isChecked, id)
        }
    }.let { }
}
