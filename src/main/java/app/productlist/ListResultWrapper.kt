/*
 * Takes the first result of a review lookup and wraps it with toOptional, so an empty results list
 * passes null.
 */
package app.productlist

import app.beauty.GetReviewById
import app.di5.Option as Optional
import app.mapping.toOptional

internal object ListResultWrapper : Function1<GetReviewById, Optional<GetReviewById.Result>> {
    override fun invoke(it: GetReviewById): Optional<GetReviewById.Result> {
        return it.results.firstOrNull().toOptional()
    }
}
