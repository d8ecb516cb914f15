/*
 * Returns true when the Result is a Success and false for any other Result.
 */
package app.account

import app.model.Result
import kotlin.jvm.internal.Lambda

object SuccessResultPredicate : Lambda<Boolean>(1), (Result<*>) -> Boolean {
    override fun invoke(it: Result<*>) = it is Result.Success
}
