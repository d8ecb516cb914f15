package app.pharmacy.refill

import app.mapping.toOptional
import app.model.LoadResult

/**
 * Only Error carries an errorType. Every other LoadResult passes null to toOptional.
 */
class ErrorFromStateExtractor : Function1<LoadResult, Any?> {
    override fun invoke(p1: LoadResult) = toOptional(
        when (p1) {
            is LoadResult.Error -> p1.errorType
            else -> null
        }
    )
}
