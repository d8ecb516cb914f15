/*
 * Maps any Unit input to the fixed RefreshDestination.
 */
package app.offers.compose

import app.listitems.NavigationDestination

object ShowErrorMapper: Function1<Unit, NavigationDestination> {
    override fun invoke(p1: Unit)= NavigationDestination.RefreshDestination
}
