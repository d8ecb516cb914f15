/*
 * Returns true only for Result.Failure values, so a filter keeps just failures.
 */
package app.productlist

import app.model.Result

object ActionTypeFilter : Function1<Result<*>,Boolean> {
    override fun invoke(result: Result<*>): Boolean {
        return result is Result.Failure
    }
}
