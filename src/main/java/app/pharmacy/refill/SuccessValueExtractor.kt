package app.pharmacy.refill

import app.mapping.toOptional
import app.model.LoadResult

/**
 * Only Success carries data. Every other LoadResult passes null to toOptional.
 */
class SuccessValueExtractor : (LoadResult) -> Any? {
    override fun invoke(p1: LoadResult): Any? = toOptional(
        when (p1) {
            is LoadResult.Success -> p1.data
            else -> null
        }
    )
}
