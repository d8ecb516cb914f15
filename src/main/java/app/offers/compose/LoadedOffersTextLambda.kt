/*
 * Sets the loaded-offers label by writing the template text, then replacing its count key with the
 * given number.
 */
package app.offers.compose

import android.view.View
import app.context.Replacement
import app.interop.getStringRes
import app.ui.animation.applySpans
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment

class LoadedOffersTextLambda(
	val fragment: OffersListingFragment,
	val view: View
	) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		// A null count is shown as the text "null", because toString is called on the nullable
		// Int.
		val loadedOffers = p1 as Int?
		fragment.binding.offersLoadedTextview.text = getStringRes(R.string.pco_offers_plp_loaded_offers, view)
		fragment.binding.offersLoadedTextview
			.applySpans(Replacement(getStringRes(R.string.key_count, view), loadedOffers.toString()))
	}
}
