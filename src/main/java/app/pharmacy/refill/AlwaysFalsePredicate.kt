/*
 * A function that ignores its Boolean argument and always returns false, shared through INSTANCE.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda

class AlwaysFalsePredicate(arity: Int) : Lambda<Boolean>(arity), Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = AlwaysFalsePredicate(1)
    }
}
