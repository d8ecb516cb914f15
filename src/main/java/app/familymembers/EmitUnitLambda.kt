/*
 * Zero-argument callback that drives the owner's navigationClicks with Unit.
 */
package app.familymembers

import kotlin.jvm.internal.Lambda

class EmitUnitLambda(val owner: MyPrescriptionsAdapter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = owner.navigationClicks.drive(Unit)
}
