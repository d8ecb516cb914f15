/*
 * Builds a static gift-card note row: at creation it sets the info icon, formats the banner string
 * through ItemTextFormatter and shows the spacer.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.ListItemNoteSmallMarginBinding
import app.ui.helpers.ItemTextFormatter
import com.allelin.shoppersdrugmart.R

class GiftCardBannerViewHolder(viewBinding: ListItemNoteSmallMarginBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    init {
        viewBinding.iconView.apply {
            setImageResource(R.drawable.ic_circle_info)
        }

        // Done once in init, so every position this holder serves shows the same text.
        val textResource = ItemTextFormatter.formatItemText(
            this,
            R.string.checkout_review_payments_gift_cards_banner
        )

        viewBinding.messageView.apply {
            text = textResource
        }

        val spacerView = viewBinding.spacerView
        spacerView.setVisibleOrGone(true)
    }
}
