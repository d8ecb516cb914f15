/*
 * Shows the fixed points-tier section title: the text is set once at construction, and bind does
 * nothing, so the title is the same for any bound item.
 */
package app.shop.adapters

import app.productlist.model.PcoListItem
import app.ui.binding.ListItemSectionTitleBinding
import app.ui.helpers.getString
import com.allelin.shoppersdrugmart.R

/**
 * Use this for pco tier header display.
 */
class TierHeaderViewHolder(
        viewBinding: ListItemSectionTitleBinding
) : BaseSummaryHolder(viewBinding.root) {

    init {
        viewBinding.titleTextView.text = getString(
                R.string.checkout_review_pco_redeem_tiers_header
        )
    }

    override fun bind(item: PcoListItem?) {
        // no-op
    }
}
