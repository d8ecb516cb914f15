/*
 * Discards a successful Result together with its Unit data and returns Unit.
 */
package app.pharmacy.refill

import app.model.Result
import kotlin.jvm.internal.Lambda

object ToUnitFromSuccess : Lambda<Unit>(1), (Result.Success<Unit>) -> Unit {
    override fun invoke(it: Result.Success<Unit>) {}
}
