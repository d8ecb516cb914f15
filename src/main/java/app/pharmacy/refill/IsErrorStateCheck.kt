/*
 * A predicate over AuthEvent values that returns true only for instances of SdmState.Error, shared
 * through the single INSTANCE.
 */
package app.pharmacy.refill

import app.state.AuthEvent
import app.state.SdmState
import kotlin.jvm.internal.Lambda

class IsErrorStateCheck(arity: Int) : Lambda<Boolean>(arity), Function1<AuthEvent, Boolean> {
    override fun invoke(it: AuthEvent): Boolean = it is SdmState.Error

    companion object {
        @JvmField
        val INSTANCE = IsErrorStateCheck(1)
    }
}
