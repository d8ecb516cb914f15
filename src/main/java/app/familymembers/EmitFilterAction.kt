/*
 * A no-argument callback that pushes Unit into the pharmacy adapter's stateHolder each time it
 * runs.
 */
package app.familymembers

import kotlin.jvm.internal.Lambda

class EmitFilterAction(private val adapter: PharmacyAdapter) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        this.adapter.stateHolder.accept(Unit)
    }
}
