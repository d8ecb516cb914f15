/*
 * Fetches a product's reviews through the shop repository, turning the labels chosen in the refine
 * UI into query values. fetchReviews matches the sort and rating labels against strings resolved
 * from resource ids and calls the store service with or without a limit. It then logs errors and
 * maps the response through ReviewsResponseMapper.
 */
package app.holder

import androidx.appcompat.widget.k_2
import app.beauty.GetReviews
import app.mapping.logSingleErrors
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.GetReviewsResponse
import com.allelin.shoppersdrugmart.shop.model.network.ReviewsErrorResponse
import app.shop.ReviewsResponseMapper
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.R
import io.reactivex.Single
import io.reactivex.SingleSource

class ReviewQuery(
    private val repository: ShopRepository,
    private val resourceResolver: Function1<Int, String>
) {

    /**
     * formatRating(4) gives "rating:4".
     */
    private fun formatRating(rating: Int): String {
        return String.format("rating:%s", rating.toString())
    }

    internal fun fetchReviews(
        skuCode: String,
        locale: String?,
        sortOption: String?,
        ratingOption: String?,
        limit: Int?
    ): Single<*> {
        // Labels are compared by equality with the resolved strings, so they must match that text
        // exactly. A null or unknown label gives a null sortQuery.
        val sortQuery = when (sortOption) {
            resourceResolver(R.string.refine_reviews_sort_by_most_helpful_option) -> "MostHelpful"
            resourceResolver(R.string.refine_reviews_sort_by_most_recent_option) -> "Newest"
            resourceResolver(R.string.refine_reviews_sort_by_oldest_option) -> "Oldest"
            resourceResolver(R.string.refine_reviews_sort_by_lowest_rated_option) -> "LowestRating"
            resourceResolver(R.string.refine_reviews_sort_by_highest_rated_option) -> "HighestRating"
            resourceResolver(R.string.refine_reviews_sort_by_images_option) -> "MediaSort"
            else -> null
        }
        // The four-star filter label, for example, becomes "rating:4"; any other label, or null,
        // gives null.
        val ratingQuery = when (ratingOption) {
            resourceResolver(R.string.refine_reviews_five_star_rating_filter) -> formatRating(5)
            resourceResolver(R.string.refine_reviews_four_star_rating_filter) -> formatRating(4)
            resourceResolver(R.string.refine_reviews_three_star_rating_filter) -> formatRating(3)
            resourceResolver(R.string.refine_reviews_two_star_rating_filter) -> formatRating(2)
            resourceResolver(R.string.refine_reviews_one_star_rating_filter) -> formatRating(1)
            else -> null
        }
        // With no limit, the service's default is used and the call is passed to k_2.A with the
        // repository scheduler. With a limit, the service call is used as it is and the limit is
        // passed on.
        val observable: Single<ApiResponse<GetReviewsResponse, ReviewsErrorResponse>> =
            if (limit == null) k_2.A(
                repository.storeService
                    .getReviewsWithDefaults(skuCode, locale, sortQuery, ratingQuery),
                repository.scheduler
            )
            else repository.storeService
                .getReviewsWithDefaults(
                    skuCode,
                    locale,
                    sortQuery,
                    ratingQuery,
                    limit = limit
                )
        // The result's element type is whatever ReviewsResponseMapper produces, hence Single<*>.
        return observable.logSingleErrors().map(ReviewsResponseMapper(repository))
    }
}
