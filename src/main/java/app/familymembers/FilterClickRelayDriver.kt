package app.familymembers

import app.di5.EventRelay

// Bound reference to EventRelay.drive.
class FilterClickRelayDriver(private val relay: EventRelay<Unit>) : Function1<Unit, Unit> {
    /**
     * p1 goes to the consumer of the relay given at construction.
     */
    override fun invoke(p1: Unit) {
        relay.consumer.accept(p1)
    }
}
