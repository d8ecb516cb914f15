package app.productlist

import app.beauty.GetReviewById
import app.di5.Option as Optional
import app.mapping.toOptional

private object ListResultWrapper : Function1<GetReviewById, Optional<Review>> {
    override fun invoke(it: GetReviewById): Optional<Review> {
        // Only the first review is kept. An empty list gives firstOrNull's null to toOptional.
        return it.results.firstOrNull().toOptional()
    }
}
