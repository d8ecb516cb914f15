/*
 * Adapts the relay into a Unit callback that forwards to its consumer.
 */
package app.familymembers

import app.di5.EventRelay

// Bound reference to EventRelay.drive.
class DriveRelayRef(private val relay: EventRelay<Unit>) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        relay.consumer.accept(p1)
    }
}
