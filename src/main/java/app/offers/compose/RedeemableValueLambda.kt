/*
 * Fills the points and redeemable-value labels from a PcoCardModel. The current points are written
 * directly, and the current value is inserted into a template.
 */
package app.offers.compose

import android.view.View
import app.context.Replacement
import app.context.SpanAttributes
import app.interop.getStringRes
import app.pco.PcoCardModel
import app.ui.animation.applySpans
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment

class RedeemableValueLambda(
	val fragment: OffersListingFragment,
	val view: View
) : (Any?) -> Unit	 {
	override fun invoke(p1: Any?) {
		val model = p1 as PcoCardModel
		fragment.binding.currentPointsTextview.text = model.currentPoints
		// The template is set first so that applySpans has the key text to replace.
		fragment.binding.pcoRedeemableTextview.text = getStringRes(R.string.pco_offers_plp_redeemable_value, view)
		// The inserted value gets the bold typeface span and the 1.3 text size attribute.
		fragment.binding.pcoRedeemableTextview
			.applySpans(Replacement(
				key = view.context.getString(R.string.key_redeemableValue),
				replacement = model.currentValue,
				attributes = SpanAttributes(
					textSize = 1.3f,
					customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold())
				)
			))
	}
}
