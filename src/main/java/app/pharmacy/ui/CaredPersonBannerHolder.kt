/*
 * Shows the cared-person banner for a list of refill steps. Only a CaredPersonTopBanner step sets
 * the banner text; any other step leaves the text as it was.
 */
package app.pharmacy.ui

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.allelin.shoppersdrugmart.databinding.LayoutCaredPersonTopBannerBinding
import app.ui.helpers.formatItemText
import app.context.Replacement
import app.context.Style
import app.context.SpanAttributes

class CaredPersonBannerHolder(
    private val viewBinding: LayoutCaredPersonTopBannerBinding
) : BaseRefillViewHolder(viewBinding.root) {

    override fun bind(data: RequestRefillSteps) {
        // A null name is replaced by an empty string before substitution, so the name key is still
        // replaced.
        if (data is RequestRefillSteps.CaredPersonTopBanner) {
            // Banner text with the name key replaced and the bold key styled
            viewBinding.bannerText.text = androidx.collection.e_2.m(
                formatItemText(R.string.pharmacy_cared_person_name_banner_text),
                Replacement(formatItemText(R.string.key_name), data.name.orEmpty()),
                Style(
                    formatItemText(R.string.key_bold),
                    SpanAttributes(
                        customStyling = listOf(CustomTypefaceSpan.createBold())
                    )
                )
            )
        }
    }
}
