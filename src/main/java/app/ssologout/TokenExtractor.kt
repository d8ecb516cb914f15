/*
 * Wraps a successful result's data with toOptional; any other result passes null instead.
 */
package app.ssologout

import app.mapping.toOptional
import app.model.Result
import app.di5.Option

object TokenExtractor :
    Function1<Result<*>, Option<Any>> {
    override fun invoke(tokenResult: Result<*>) =
        (tokenResult as? Result.Success<*>)?.data.toOptional()
}
