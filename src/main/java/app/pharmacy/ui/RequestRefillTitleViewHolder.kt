package app.pharmacy.ui

import app.ui.binding.RequestRefillTitleBinding
import pharmacy.autopay.PharmacyListItem

/** A list's subtitle row: shows a [PharmacyListItem.SubTitle]'s text. */
class RequestRefillTitleViewHolder(private val binding: RequestRefillTitleBinding) : BaseSelectableViewHolder(binding.root) {

    override fun bind(item: PharmacyListItem) {
        if (item is PharmacyListItem.SubTitle) {
            binding.pickupDateTitleTextView.text = item.subTitle
        }
    }
}
