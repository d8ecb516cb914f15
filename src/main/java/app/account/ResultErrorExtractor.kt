/*
 * A Failure yields its errorType wrapped by toOptional; any other Result wraps null.
 */
package app.account

import app.mapping.NullableHelpers
import app.model.Result

object ResultErrorExtractor : Function1<Result<Unit>, Any> {
    override fun invoke(result: Result<Unit>): Any =
            NullableHelpers.toOptional((result as? Result.Failure)?.errorType)
}
