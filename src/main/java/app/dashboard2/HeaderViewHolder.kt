/*
 * Binds a dashboard header row. The card image shows only for items with a fixed height, and the
 * title is built from the header string together with a Style that pairs the key_bold text with a
 * bold custom typeface span.
 */
package app.dashboard2

import androidx.collection.e_2.m
import app.context.SpanAttributes
import app.context.Style
import app.dashboard.DashboardHeaderItem
import app.dashboard.DashboardItem
import app.interop.setVisibleOrGone
import app.ui.binding.ViewHolderTitleBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

class HeaderViewHolder(val binding: ViewHolderTitleBinding) : BaseCardHolder(binding.root) {
    override fun bind(item: DashboardItem) {
        // Items that are not headers return early, so the views keep whatever an earlier bind left
        // in them.
        val item = item as? DashboardHeaderItem ?: return
        binding.cardImage.setVisibleOrGone(item.fixedHeight)

        val f = binding.root.context.getString(item.headerStringRes)
        val l = formatItemText(R.string.key_bold)
        binding.titleText.text = m(f, Style(l,
                SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold())))
        )
    }
}
