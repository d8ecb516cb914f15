package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

/**
 * Only Failure carries an errorType. Success and every other Result pass null to toOptional.
 */
class ErrorFromResultExtractor : Function1<Result<*>, Any?> {
    override fun invoke(p1: Result<*>) = (
        when (p1) {
            is Result.Failure -> p1.errorType
            else -> null
        }
    ).toOptional()
}
