package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import app.ui.adapters.PdpOffersAdapter

/**
 * The offers section lists the product's offers; it and its all-offers button show only when the product has offers.
 */
class OffersListBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(offers: List<PDPOffers>) {
        (binding.rvOffers.adapter as? PdpOffersAdapter)?.submitList(offers)
        binding.rvOffers.setVisibleOrGone(offers.isNotEmpty())
        binding.allOffersButton.setVisibleOrGone(offers.isNotEmpty())
    }
}
