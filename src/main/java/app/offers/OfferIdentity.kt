/*
 * Returns each destination unchanged, letting refresh clicks flow on as their original event.
 */
package app.offers

import app.listitems.NavigationDestination

/** Returns the destination as identity */
internal object OfferIdentity : (NavigationDestination) -> NavigationDestination {
    override fun invoke(offers: NavigationDestination): NavigationDestination {
        return offers
    }
}
