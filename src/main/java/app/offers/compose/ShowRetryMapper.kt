/*
 * Maps any Unit input to the fixed CloseDestination.
 */
package app.offers.compose

import app.listitems.NavigationDestination

object ShowRetryMapper: Function1<Unit, NavigationDestination> {
    override fun invoke(p1: Unit)= NavigationDestination.CloseDestination
}
