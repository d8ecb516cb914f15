/*
 * Maps a Result to its failure's errorType wrapped by toOptional; any non-failure result passes
 * null instead.
 */
package app.productlist

import app.model.Result
import app.di5.Option as Optional
import app.mapping.toOptional

object ExtractError :
    (Result<*>) -> Optional<Throwable> {
    override fun invoke(result: Result<*>): Optional<Throwable> =
        (result as? Result.Failure)?.errorType.toOptional()
}
