/*
 * One-argument callback passing each Unit into the host's stepClicks consumer.
 */
package app.familymembers

import kotlin.jvm.internal.Lambda

class ForwardClickLambda(val host: VerificationStepsAdapter) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(p1: Unit): Unit = host.stepClicks.consumer.accept(p1)
}
