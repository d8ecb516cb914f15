/*
 * Lists the string resource ids for the review star-rating filters and sort options, and turns
 * review media into ReviewImage values; the object at the end returns these same two lists through
 * getters.
 */
package app.beauty

import com.allelin.shoppersdrugmart.R

/**
 * Ordered from five stars down to one, so index 0 means five stars.
 */
val starRatingFilters = listOf(
    R.string.refine_reviews_five_star_rating_filter,
    R.string.refine_reviews_four_star_rating_filter,
    R.string.refine_reviews_three_star_rating_filter,
    R.string.refine_reviews_two_star_rating_filter,
    R.string.refine_reviews_one_star_rating_filter
)

val sortOptions = listOf(
    R.string.refine_reviews_sort_by_most_helpful_option,
    R.string.refine_reviews_sort_by_most_recent_option,
    R.string.refine_reviews_sort_by_lowest_rated_option,
    R.string.refine_reviews_sort_by_highest_rated_option,
    R.string.refine_reviews_sort_by_oldest_option,
    R.string.refine_reviews_sort_by_images_option
)

fun GetReviews.Result.Media.toReviewImage(showImageGalleryView: Boolean): ReviewImage {
    return ReviewImage(
        id = id ?: "",
        uri = String.format("https:%s", uri),
        reviewId = reviewId ?: -1,
        showImageGalleryView = showImageGalleryView
    )
}

/** The lists above under the names that the reviews' sheet builders read. */
object ReviewFilterOptions {
    val starRatingFilters: List<Int> get() = app.beauty.starRatingFilters
    val sortOptions: List<Int> get() = app.beauty.sortOptions
}
