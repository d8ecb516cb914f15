package app.familymembers

import app.di5.EventRelay
import filterlist.FilterItem

// Bound reference to EventRelay.drive.
class FilterItemRelayDriver(private val relay: EventRelay<FilterItem>) : Function1<FilterItem, Unit> {
    /**
     * The cast holds because the receiver is the constructor's EventRelay of FilterItem.
     */
    override fun invoke(p1: FilterItem) {
        relay.consumer.accept(p1)
    }
}
