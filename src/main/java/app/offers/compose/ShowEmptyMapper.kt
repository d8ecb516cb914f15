/*
 * Maps any Unit input to the fixed RetryDestination.
 */
package app.offers.compose

import app.listitems.NavigationDestination

object ShowEmptyMapper: Function1<Unit, NavigationDestination> {
    override fun invoke(p1: Unit)= NavigationDestination.RetryDestination
}
