package app.shop.adapters

import app.dashboard2.SalesClickListener
import app.productlist.model.ReviewsFilterItem
import app.productlist.model.ReviewsFilterItem.ReviewsFilterButton
import app.ui.adapters.FilterOpenLambda
import app.ui.binding.GenericRowBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R

class FilterCtaViewHolder(
    val binding: GenericRowBinding,
    listener: FilterOpenLambda
) : BaseTileHolder(binding.container) {

    init {
        // Set once in init, so it fires for whatever item is bound, not only ReviewsFilterButton.
        binding.container.setOnClickListener(SalesClickListener(listener, 2))
    }

    override fun bind(item: ReviewsFilterItem) {
        // Other item types leave the trailing text from the previous bind unchanged.
        if (item is ReviewsFilterButton) {
            binding.item.trailingView.text =
                formatItemText(R.string.refine_search_component_filters_CTA)
        }
    }
}
