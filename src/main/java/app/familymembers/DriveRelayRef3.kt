package app.familymembers

import app.di5.EventRelay
import app.filters.FilterItem
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EventRelay.drive.
class DriveRelayRef3(relay: EventRelay<FilterItem>) : FunctionReferenceImpl(1, relay, EventRelay::class.java, "drive", "drive(Ljava/lang/Object;)V", 0), Function1<FilterItem, Unit> {
    /**
     * The cast holds because the receiver is the constructor's EventRelay of FilterItem.
     */
    override fun invoke(p1: FilterItem) {
        (this.receiver as EventRelay<FilterItem>).consumer.accept(p1)
    }
}
