package app.dashboard2

import app.context.Replacement
import app.dashboard.DashboardItem
import app.dashboard.DashboardShippingInfoItem
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.BottomShippingInfoBinding

/**
 * The free-shipping row at the bottom of the home list: colleague-discount (CDP) eligible users see
 * the CDP free-shipping amount, all others the standard amount, as on the shop tab's footer.
 */
class ShippingInfoViewHolder(val binding: BottomShippingInfoBinding) : BaseCardHolder(binding.root) {
    override fun bind(item: DashboardItem) {
        val item = item as? DashboardShippingInfoItem ?: return
        val resources = itemView.resources
        val amount = resources.getInteger(
            if (item.isCdpEligible) R.integer.free_shipping_cdp_amount else R.integer.free_shipping_amount
        )
        binding.shippingSubtitleFreeShipping.text = formatItemText(
            formatItemText(R.string.beauty_category_footer_incentives_shipping_subtitle),
            Replacement(formatItemText(R.string.key_amount), amount.toString())
        )
    }
}
