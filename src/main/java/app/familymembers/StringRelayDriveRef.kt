package app.familymembers

import app.di5.EventRelay
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EventRelay.drive.
class StringRelayDriveRef(relay: EventRelay<String>) : FunctionReferenceImpl(1, relay, EventRelay::class.java, "drive", "drive(Ljava/lang/Object;)V", 0), Function1<String, Unit> {
    /**
     * Each String reaches the consumer of the relay passed to the constructor.
     */
    override fun invoke(p1: String) {
        (this.receiver as EventRelay<String>).consumer.accept(p1)
    }
}
