/*
 * Maps any Unit input to the fixed EmptyDestination.
 */
package app.offers.compose

import app.listitems.NavigationDestination

object ShowLoadingMapper: Function1<Unit, NavigationDestination> {
    override fun invoke(p1: Unit) = NavigationDestination.EmptyDestination
}
