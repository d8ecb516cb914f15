package app.productlist

import app.beauty.GetReviews
import app.di5.Option
import app.mapping.toOptional

/** The number of reviews that a result counts, when it has a rollup. */
object ReviewStateSelector : (GetReviews.Result) -> Option<Int> {
    override fun invoke(result: GetReviews.Result): Option<Int> = result.rollup?.reviewCount.toOptional()
}
