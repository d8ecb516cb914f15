/*
 * Shows one removable filter chip. bind records the chip's id in selectedValue and puts its text
 * in the row's text view. A listener set once on the action view receives this holder and the
 * string callback. The secondary constructor wraps a CaredPersonBannerBinding in a
 * BannerCardTileBinding, so both layouts share this code.
 */
package app.shop.adapters

import app.productlist.model.ReviewsFilterItem
import app.productlist.model.ReviewsFilterItem.ReviewsFilterChip
import app.ui.adapters.StringEventLambda
import app.ui.binding.BannerCardTileBinding
import app.ui.binding.CaredPersonBannerBinding
import app.ui.binding.DisclaimerBinding
import account.ui.handlers.BoundRowClickListener

class SearchFieldViewHolder(
    val binding: BannerCardTileBinding,
    listener: StringEventLambda
) : BaseTileHolder(binding.root) {

    /** The review filter adapter hands in the chip row's root and its name/remove views. */
    constructor(binding: CaredPersonBannerBinding, listener: StringEventLambda) :
        this(BannerCardTileBinding(binding.rootView, binding.bannerText as DisclaimerBinding), listener)

    /**
     * Holds the id of the last bound chip; items that are not chips leave it unchanged.
     */
    var selectedValue: String? = null

    init {
        binding.item.actionView.setOnClickListener(BoundRowClickListener(3, this, listener))
    }

    override fun bind(item: ReviewsFilterItem) {
        if (item !is ReviewsFilterChip) return
        selectedValue = item.chipId
        binding.item.textView.text = item.chipText
    }
}
