package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding

/**
 * Shows or hides PDP offers section.
 */
internal class PdpOffersVisibilityHandler(private val binding: ProfileScreenBinding) : (Boolean) -> Unit {
    override fun invoke(isHidePDPOffers: Boolean) {
        // Both offer views use the same flag, so they always switch together.
        binding.allOffersButtonViews.setVisibleOrGone(isHidePDPOffers)
        binding.offersViews.setVisibleOrGone(isHidePDPOffers)
    }
}
