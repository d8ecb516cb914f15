/*
 * Predicate keeping only EmptyDestination events; OffersStateFactory maps these clicks to the
 * flyer web view.
 */
package app.offers

import app.listitems.NavigationDestination

/** Matches only the empty destination */
internal object EmptyDestinationFilter : (NavigationDestination) -> Boolean {
    override fun invoke(offers: NavigationDestination): Boolean {
        return offers == NavigationDestination.EmptyDestination
    }
}
