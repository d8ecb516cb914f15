/*
 * Shows the filters call-to-action row. A click listener set once on the container passes taps to
 * the filter-open callback. Binding a ReviewsFilterButton sets the trailing text to the filters
 * CTA string.
 */
package app.shop.adapters

import android.widget.TextView
import app.productlist.model.ReviewsFilterItem
import app.productlist.model.ReviewsFilterItem.ReviewsFilterButton
import app.ui.adapters.ClickActionListener
import app.ui.adapters.FilterOpenLambda
import app.ui.binding.ContainerBinding
import app.ui.binding.GenericRowBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R

class FilterCtaViewHolder(
    val binding: GenericRowBinding,
    listener: FilterOpenLambda
) : BaseTileHolder(binding.container) {

    init {
        // ClickActionListener gets the listener and the constant 2. The handler is fixed at
        // construction, so rebinding never replaces it.
        binding.container.setOnClickListener(ClickActionListener(listener, 2))
    }

    override fun bind(item: ReviewsFilterItem) {
        // The casts need binding.item to be a ContainerBinding whose trailingView is a TextView;
        // any other shape throws ClassCastException.
        if (item is ReviewsFilterButton) {
            ((binding.item as ContainerBinding).trailingView as TextView).text =
                formatItemText(R.string.refine_search_component_filters_CTA)
        }
    }
}
