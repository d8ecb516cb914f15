/*
 * Maps any Result, whether success or failure, to Unit.
 */
package app.account

import app.model.Result
import kotlin.jvm.internal.Lambda

object ErrorResultPredicate : Lambda<Unit>(1), (Result<*>) -> Unit {
    override fun invoke(it: Result<*>) = Unit
}
