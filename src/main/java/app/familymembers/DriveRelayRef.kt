package app.familymembers

import app.di5.EventRelay
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EventRelay.drive.
class DriveRelayRef(relay: EventRelay<Unit>) : FunctionReferenceImpl(1, relay, EventRelay::class.java, "drive", "drive(Ljava/lang/Object;)V", 0), Function1<Unit, Unit> {
    /**
     * The receiver is the relay passed to the constructor, and p1 goes to its consumer.
     */
    override fun invoke(p1: Unit) {
        (this.receiver as EventRelay<Unit>).consumer.accept(p1)
    }
}
