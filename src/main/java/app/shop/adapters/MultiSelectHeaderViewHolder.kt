/*
 * Renders the multiselect header of a refine-search filter: bind fills a string template with the
 * category and count and passes the bold style built for this holder.
 */
package app.shop.adapters

import app.context.Style
import app.context.SpanAttributes
import app.context.Replacement
import app.productlist.model.SubfilterTitleItem
import app.productlist.model.FilterListItem
import app.ui.binding.ViewHolderTitleBinding
import app.ui.helpers.formatItemText
import app.ui.helpers.getString
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

class MultiSelectHeaderViewHolder(
    private val viewBinding: ViewHolderTitleBinding
) : BaseEventHolder(viewBinding.root) {

    /**
     * Built once at construction; pairs the key_bold key with a bold CustomTypefaceSpan and goes
     * to formatItemText with the replacements.
     */
    private val headerText = Style(
        key = getString(R.string.key_bold),
        attributes = SpanAttributes(
            customStyling = listOf(CustomTypefaceSpan.createBold())
        )
    )

    override fun bind(item: FilterListItem?) {
        // Other item types return early and keep the previous header text.
        if (item !is SubfilterTitleItem) return

        viewBinding.titleText.text = formatItemText(
            getString(R.string.refine_search_component_options_header_multiselect),
            Replacement(getString(R.string.key_category), item.category),
            Replacement(getString(R.string.key_count), item.count.toString()),
            this.headerText
        )
    }
}
