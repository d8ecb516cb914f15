/*
 * Gives a Failure's error type through toOptional; other results pass null.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

private object ResultErrorMapper : Function1<Result<*>, Any?> {
    override fun invoke(p1: Result<*>): Any? = (p1 as? Result.Failure)?.errorType.toOptional()
}
