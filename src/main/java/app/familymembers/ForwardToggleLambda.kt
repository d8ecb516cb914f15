/*
 * Callback passing each Boolean unchanged to the host's loadingState consumer.
 */
package app.familymembers

import kotlin.jvm.internal.Lambda

class ForwardToggleLambda(val host: MyPrescriptionsAdapter) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit = host.loadingState.consumer.accept(p1)
}
