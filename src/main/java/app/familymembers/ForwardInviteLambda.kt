/*
 * Callback forwarding each received pair unchanged to the host's switchEvents consumer.
 */
package app.familymembers

import kotlin.jvm.internal.Lambda

class ForwardInviteLambda(val host: MyPrescriptionsAdapter) : Lambda<Unit>(1), Function1<Pair<*, *>, Unit> {
    override fun invoke(p1: Pair<*, *>): Unit = host.switchEvents.consumer.accept(p1)
}
