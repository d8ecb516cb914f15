/*
 * Shows the header row above a facet list. When bound to a GiftCardPriceState, it passes the
 * categories header template, a key_count replacement and a bold style to e_2.m, and puts the
 * result in the title view. Any other item leaves the view as it was.
 */
package app.shop.adapters

import androidx.collection.e_2
import app.productlist.model.GiftCardPriceState
import app.productlist.model.FacetAdapterItem
import app.ui.binding.ViewHolderTitleBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style

class CategoriesHeaderViewHolder(
    val binding: ViewHolderTitleBinding
) : BaseBannerHolder(binding.root) {

    // Bold typeface style applied to the key_bold placeholder
    val boldStyle: Style = Style(
        formatItemText(R.string.key_bold),
        SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
    )

    override fun bind(item: FacetAdapterItem) {
        val header = item as? GiftCardPriceState ?: return
        // The price becomes text through toString before it fills the key_count placeholder.
        // boldStyle is built once per holder and reused on every bind.
        binding.titleText.text = e_2.m(
            formatItemText(R.string.refine_search_component_categories_header),
            Replacement(formatItemText(R.string.key_count), header.giftCardPrice.toString()),
            boldStyle
        )
    }
}
