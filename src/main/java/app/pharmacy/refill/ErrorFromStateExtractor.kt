package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

/**
 * Only Failure carries an errorType. Every other Result passes null to toOptional.
 */
class ErrorFromStateExtractor : Function1<Result<*>, Any?> {
    override fun invoke(p1: Result<*>) = (
        when (p1) {
            is Result.Failure -> p1.errorType
            else -> null
        }
    ).toOptional()
}
