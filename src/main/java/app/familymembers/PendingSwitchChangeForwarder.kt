package app.familymembers

import kotlin.jvm.internal.Lambda

/**
 * Each pair goes to pendingSwitchChange's consumer, not to switchEvents.
 */
class PendingSwitchChangeForwarder(val host: MyPrescriptionsAdapter) : Lambda<Unit>(1), Function1<Pair<*, *>, Unit> {
    override fun invoke(p1: Pair<*, *>): Unit = host.pendingSwitchChange.consumer.accept(p1)
}
