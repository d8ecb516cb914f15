/*
 * Submits a new list to the fragment's adapter when the Option holds one. An empty Option leaves
 * the current list on screen.
 */
package app.offers.compose

import app.di5.Option
import app.listitems.OffersListItem
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment

class SubmitListLambda(val fragment: OffersListingFragment) : (Any) -> Unit {
	override fun invoke(p1: Any) {
		val list = (p1 as Option<*>).getOrNull() as List<OffersListItem>?
		if (list != null) {
			fragment.adapter.submitList(list)
		}
	}
}
