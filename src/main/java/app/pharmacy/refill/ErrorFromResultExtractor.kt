package app.pharmacy.refill

import app.mapping.toOptional
import app.model.LoadResult

/**
 * Only Error carries an errorType. Success and every other LoadResult pass null to toOptional.
 */
class ErrorFromResultExtractor : Function1<LoadResult, Any?> {
    override fun invoke(p1: LoadResult) = toOptional(
        when (p1) {
            is LoadResult.Error -> p1.errorType
            else -> null
        }
    )
}
