package app.dashboard2

import app.dashboard.DashboardItem
import app.dashboard.DashboardPreviousPurchasesHeaderItem
import com.allelin.shoppersdrugmart.databinding.PreviousPurchasesTitleBinding

/** The previous-purchases title row: its title and see-more texts, and the see-more tap. */
class PreviousPurchasesTitleViewHolder(
    val binding: PreviousPurchasesTitleBinding,
    onSeeMore: () -> Unit
) : BaseCardHolder(binding.root) {

    init {
        binding.seeMoreTextView.setOnClickListener { onSeeMore() }
    }

    override fun bind(item: DashboardItem) {
        val item = item as? DashboardPreviousPurchasesHeaderItem ?: return
        binding.titleTextView.setText(item.headerStringRes)
        binding.seeMoreTextView.setText(item.titleStringRes)
    }
}
