/*
 * Takes an AuthEvent and does nothing with it. INSTANCE is one shared single-argument instance for
 * reuse.
 */
package app.pharmacy.refill

import app.state.AuthEvent
import kotlin.jvm.internal.Lambda

class ConstantEmptyMapper(arity: Int) : Lambda<Unit>(arity), Function1<AuthEvent, Unit> {
    override fun invoke(it: AuthEvent) {}

    companion object {
        @JvmField
        val INSTANCE = ConstantEmptyMapper(1)
    }
}
