package app.productlist

import results.Result
import rxextensions.Optional
import rxextensions.toOptional

object ExtractError :
    (Result<*>) -> Optional<Throwable> {
    /**
     * Non-failure results, and failures without an errorType, give an empty Optional.
     */
    override fun invoke(result: Result<*>): Optional<Throwable> =
        (result as? Result.Failure)?.errorType.toOptional()
}
