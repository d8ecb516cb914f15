/*
 * A no-argument callback that emits Unit on the refill adapter's secondaryClicks subject each time
 * it is invoked.
 */
package app.familymembers

import kotlin.jvm.internal.Lambda

class EmitUnitAction(private val adapter: RequestRefillStepsAdapter) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() = this.adapter.secondaryClicks.onNext(Unit)
}
