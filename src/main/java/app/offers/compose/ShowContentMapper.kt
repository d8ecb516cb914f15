/*
 * Maps any Unit input to the fixed BackDestination.
 */
package app.offers.compose

import app.listitems.NavigationDestination

object ShowContentMapper: Function1<Unit,NavigationDestination> {
    override fun invoke(p1: Unit)= NavigationDestination.BackDestination
}
