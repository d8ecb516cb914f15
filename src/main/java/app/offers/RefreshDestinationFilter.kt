/*
 * Predicate keeping only RefreshDestination events, which OffersStateFactory forwards unchanged
 * into the state.
 */
package app.offers

import app.listitems.NavigationDestination

internal object RefreshDestinationFilter : (NavigationDestination) -> Boolean {
    override fun invoke(offers: NavigationDestination): Boolean {
        return offers == NavigationDestination.RefreshDestination
    }
}
