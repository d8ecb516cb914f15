/*
 * Returns the first badge from a successful reviews result, or a badge with all three fields null
 * when the result failed or has no badges.
 */
package app.productlist

import app.beauty.GetReviews
import app.model.Result

object FirstBadgeSelector : Function1<Result<*>, GetReviews.Badge> {
    override fun invoke(response: Result<*>): GetReviews.Badge =
        (response as? Result.Success<GetReviews?>)?.data?.results?.firstOrNull()
            ?: GetReviews.Badge(null, null, null)
}
