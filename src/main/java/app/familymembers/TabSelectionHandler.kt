/*
 * Maps navigation events to MyPrescriptionsAdapter relays: HISTORY emits on retryClicks and
 * ADD_FAMILY_MEMBER emits on loginClicks.
 */
package app.familymembers

import pharmacy.autopay.NavigationEvent

internal class TabSelectionHandler(
    private val adapter: MyPrescriptionsAdapter,
) : Function1<NavigationEvent, Unit> {
    override fun invoke(navEvent: NavigationEvent) {
        // Events are compared by identity, and any other event emits nothing.
        if (navEvent === NavigationEvent.HISTORY) {
            adapter.retryClicks.emit(Unit)
        } else if (navEvent === NavigationEvent.ADD_FAMILY_MEMBER) {
            adapter.loginClicks.emit(Unit)
        }
    }
}
