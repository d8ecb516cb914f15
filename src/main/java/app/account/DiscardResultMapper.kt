/*
 * Maps any Result, success or not, to Unit, discarding its contents.
 */
package app.account

import app.model.Result

object DiscardResultMapper : Function1<Result<*>, Unit> {
    override fun invoke(it: Result<*>) = Unit
}
