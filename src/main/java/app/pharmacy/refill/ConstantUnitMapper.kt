/*
 * Ignores the AuthEvent it receives and returns Unit. INSTANCE is the shared single-argument
 * instance to reuse.
 */
package app.pharmacy.refill

import app.state.AuthEvent
import kotlin.jvm.internal.Lambda

class ConstantUnitMapper(arity: Int) : Lambda<Unit>(arity), Function1<AuthEvent, Unit> {
    override fun invoke(it: AuthEvent) {}

    companion object {
        @JvmField
        val INSTANCE = ConstantUnitMapper(1)
    }
}
