/*
 * Accepts an account step, discards it and returns Unit.
 */
package app.account

import app.account.list.AccountStep
import kotlin.jvm.internal.Lambda

object UnitConsumer2 : Lambda<Unit>(1), (AccountStep) -> Unit {
    override fun invoke(it: AccountStep) = Unit
}
