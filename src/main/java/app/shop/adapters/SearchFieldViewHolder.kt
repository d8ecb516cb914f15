package app.shop.adapters

import app.productlist.model.ReviewsFilterItem
import app.productlist.model.ReviewsFilterItem.ReviewsFilterChip
import app.ui.adapters.StringEventLambda
import app.ui.binding.BannerCardTileBinding
import account.ui.handlers.DispatchingClickListener2

class SearchFieldViewHolder(
    val binding: BannerCardTileBinding,
    listener: StringEventLambda
) : BaseTileHolder(binding.root) {

    /**
     * Chip id of the last bound chip. It is null until a ReviewsFilterChip is bound.
     */
    var selectedValue: String? = null

    init {
        binding.item.actionView.setOnClickListener(DispatchingClickListener2(3, this, listener))
    }

    override fun bind(item: ReviewsFilterItem) {
        // Other item types keep the previous selectedValue and text.
        if (item !is ReviewsFilterChip) return
        selectedValue = item.chipId
        binding.item.textView.text = item.chipText
    }
}
