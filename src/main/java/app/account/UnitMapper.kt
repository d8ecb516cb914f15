/*
 * Maps Unit to Unit. An overload takes an account step and does nothing.
 */
package app.account

import app.account.list.AccountStep
import kotlin.jvm.internal.Lambda

object UnitMapper : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit

    fun invoke(step: AccountStep) {
        // no-op
    }
}
