package app.familymembers

import app.di5.EventRelay
import filterlist.FilterItem

// Bound reference to EventRelay.drive.
class FilterItemRelayDriver(private val relay: EventRelay<FilterItem>) : Function1<FilterItem, Unit> {
    override fun invoke(p1: FilterItem) {
        relay.consumer.accept(p1)
    }
}
