/*
 * Shows the offers section title on a product page. For an OffersTitle item, it passes the
 * pdp_offers_title template and a key_count replacement holding offersCount to e_2.m. Every other
 * PDPOffers item is ignored.
 */
package app.shop.adapters

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.databinding.PdpOffersTitleViewBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers.OffersTitle
import app.context.Replacement

/**
 * Header view holder
 */
class PdpOffersHeaderViewHolder(
    val binding: PdpOffersTitleViewBinding
) : BaseOffersHolder(binding.root) {

    override fun bind(item: PDPOffers) {
        if (item !is OffersTitle) return
        binding.titleView.text = e_2.m(
            formatItemText(R.string.pdp_offers_title),
            Replacement(formatItemText(R.string.key_count), item.offersCount)
        )
    }
}
