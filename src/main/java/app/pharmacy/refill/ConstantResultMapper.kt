/*
 * Accepts an AuthEvent and returns Unit without using it. INSTANCE supplies one shared
 * single-argument instance.
 */
package app.pharmacy.refill

import app.state.AuthEvent
import kotlin.jvm.internal.Lambda

class ConstantResultMapper(arity: Int) : Lambda<Unit>(arity), Function1<AuthEvent, Unit> {
    override fun invoke(it: AuthEvent) {}

    companion object {
        @JvmField
        val INSTANCE = ConstantResultMapper(1)
    }
}
