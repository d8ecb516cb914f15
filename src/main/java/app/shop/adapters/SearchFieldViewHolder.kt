package app.shop.adapters

import app.productlist.model.ReviewsFilterItem
import app.productlist.model.ReviewsFilterItem.ReviewsFilterChip
import app.ui.adapters.StringEventLambda
import app.ui.binding.CaredPersonBannerBinding
import app.ui.binding.DisclaimerBinding

class SearchFieldViewHolder(
    val binding: CaredPersonBannerBinding,
    listener: StringEventLambda
) : BaseTileHolder(binding.root) {

    /**
     * Chip id of the last bound chip. It is null until a ReviewsFilterChip is bound.
     */
    var selectedValue: String? = null

    init {
        (binding.bannerText as DisclaimerBinding).downloadAppButton.setOnClickListener(ChipRemoveClickListener(this, listener))
    }

    override fun bind(item: ReviewsFilterItem) {
        // Other item types keep the previous selectedValue and text.
        if (item !is ReviewsFilterChip) return
        selectedValue = item.id
        (binding.bannerText as DisclaimerBinding).disclaimerText.text = item.chipText
    }
}
