/*
 * Opens the detail screen for a tapped offer. Any value that is not a PcoOffer makes the cast
 * throw.
 */
package app.offers.compose

import com.allelin.shoppersdrugmart.app.network.models.PcoOffer
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment

class OfferClickLambda(val fragment: OffersListingFragment) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		fragment.navigate(ToOfferDetailFragment(p1 as PcoOffer))
	}
}
