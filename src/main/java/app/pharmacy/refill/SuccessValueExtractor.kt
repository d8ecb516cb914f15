package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

/**
 * Only Success carries data. Every other Result passes null to toOptional.
 */
class SuccessValueExtractor : (Result<*>) -> Any? {
    override fun invoke(p1: Result<*>): Any? = (
        when (p1) {
            is Result.Success<*> -> p1.data
            else -> null
        }
    ).toOptional()
}
