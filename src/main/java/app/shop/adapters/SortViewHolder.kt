/*
 * Shows the sort call-to-action in the reviews filter bar. Taps are passed on through a listener
 * set once on the root layout, and the label depends on whether a sort name is present.
 */
package app.shop.adapters

import androidx.collection.e_2
import app.context.Replacement
import app.productlist.model.ReviewsFilterItem
import app.productlist.model.ReviewsFilterItem.ReviewsSortButton
import app.ui.adapters.ClickActionListener
import app.ui.adapters.SeeAllClickLambda
import app.ui.binding.GenericHolderBinding
import app.ui.binding.TextBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R

class SortViewHolder(
    val binding: GenericHolderBinding,
    listener: SeeAllClickLambda
) : BaseTileHolder(binding.rootLayout) {

    init {
        binding.rootLayout.setOnClickListener(ClickActionListener(listener, 2))
    }

    /**
     * The label view is reached by casting dataItem to TextBinding, which throws if the binding
     * holds anything else.
     */
    override fun bind(item: ReviewsFilterItem) {
        if (item !is ReviewsSortButton) return
        (binding.dataItem as TextBinding).textView.text = item.name?.let {
            // With a non-null name, the name fills key_name in the sort_cta_set template through
            // e_2.m. A null name falls through to the plain sort_cta_unset string.
            e_2.m(
                formatItemText(R.string.refine_search_component_sort_cta_set),
                Replacement(formatItemText(R.string.key_name), it)
            )
        } ?: formatItemText(R.string.refine_search_component_sort_cta_unset)
    }
}
