/*
 * Callback that ignores the destination it receives and always posts the action to the offers
 * listing screen through the fragment's postAction.
 */
package app.offers.compose

import app.listitems.NavigationDestination
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersFragmentDirections

class NavigateToListingLambda(private val fragment: OffersFragment): Function1<NavigationDestination,Unit> {
    override fun invoke(p1: NavigationDestination) {
        val direction = OffersFragmentDirections.actionOffersFragmentToOffersListingFragment()
        fragment.postAction(direction)
    }
}
