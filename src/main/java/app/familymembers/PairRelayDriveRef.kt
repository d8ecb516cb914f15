package app.familymembers

import app.di5.EventRelay
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EventRelay.drive.
class PairRelayDriveRef(relay: EventRelay<Pair<*, *>>) : FunctionReferenceImpl(1, relay, EventRelay::class.java, "drive", "drive(Ljava/lang/Object;)V", 0), Function1<Pair<*, *>, Unit> {
    /**
     * Pairs are star-projected, so pairs of any component types reach the consumer.
     */
    override fun invoke(p1: Pair<*, *>) {
        (this.receiver as EventRelay<Pair<*, *>>).consumer.accept(p1)
    }
}
