/*
 * Maps any Unit input to the fixed CancelDestination.
 */
package app.offers.compose

import app.listitems.NavigationDestination

object ShowOffersMapper: Function1<Unit,NavigationDestination> {
    override fun invoke(p1: Unit)= NavigationDestination.CancelDestination
}
