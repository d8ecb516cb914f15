/*
 * Models a page of review data as nested immutable value types: a named response with paging
 * details and a list of results, each pairing a page id with its reviews and a rollup summary.
 * Every property is nullable except Review.reviewId, so callers must handle absent values at each
 * level. Media is one shared shape, reused by both individual reviews and rollups.
 */
package app.beauty

data class GetReviews(
    val name: String?,
    val paging: Paging?,
    val results: List<Result>?
) {
    /**
     * No property here is derived from another; for example, pagesTotal is not computed from
     * totalResults and pageSize, so each value stands on its own.
     */
    data class Paging(
        val currentPageNumber: Int?,
        val nextPageUrl: String?,
        val pageSize: Int?,
        val pagesTotal: Int?,
        val totalResults: Int?
    )

    /**
     * Result is the only type whose properties all default to null, so Result() builds an instance
     * with pageId, reviews and rollup all null.
     */
    data class Result(
        val pageId: String? = null,
        val reviews: List<Review>? = null,
        val rollup: Rollup? = null,
    ) {
        /**
         * Media.reviewId is an Int? while Review.reviewId is a non-null Int, so a media item may
         * carry no review id.
         */
        data class Media(
            val id: String?,
            val uri: String?,
            val helpfulVotes: Int?,
            val notHelpfulVotes: Int?,
            val type: String?,
            val caption: String?,
            val reviewId: Int?,
            val headline: String?,
            val rating: Int?,
            val nickname: String?,
            val createdDate: Long?,
            val disclosureCode: String?,
            val source: String?,
            val profilePictureUri: String?,
            val profileUrl: String?
        )

        data class Property(
            val displayType: String?,
            val displayValues: List<String>?,
            val key: String?,
            val name: String?,
            val type: String?,
            val value: Double?
        )

        /**
         * reviewId is the only non-nullable property in the whole model, so a Review cannot be
         * constructed without it.
         */
        data class Review(
            val badges: Badges?,
            val details: Details?,
            val internalReviewId: Int?,
            val legacyId: Int?,
            val media: List<Media>?,
            val metrics: Metrics?,
            val reviewId: Int,
            val ugcId: Int?
        ) {
            data class Badges(
                val isStaffReviewer: Boolean?,
                val isVerifiedBuyer: Boolean?,
                val isVerifiedReviewer: Boolean?
            )

            data class Details(
                val comments: String?,
                val createdDate: Long?,
                val headline: String?,
                val location: String?,
                val nickname: String?,
                val productPageId: String?,
                val updatedDate: Long?,
                val brandBaseUrl: String?,
                val brandLogoUri: String?,
                val brandName: String?,
                val source: String?,
                val bottomLine: String?
            )

            data class Metrics(
                val helpfulScore: Int?,
                val helpfulVotes: Int?,
                val notHelpfulVotes: Int?,
                val rating: Int?
            )
        }

        /**
         * The code enforces no length for ratingHistogram and no range for averageRating or
         * recommendedRatio.
         */
        data class Rollup(
            val variantNames: List<String>?,
            val faceOffPositive: ReviewFaceOff?,
            val faceOffNegative: ReviewFaceOff?,
            val averageRating: Double?,
            val media: List<Media>?,
            val name: String?,
            val nativeReviewCount: Int?,
            val properties: List<Property>?,
            val ratingHistogram: List<Int>?,
            val recommendedRatio: Double?,
            val reviewCount: Int?,
            val syndicatedReviewCount: Int?
        ) {
            /**
             * One ReviewFaceOff shape serves both faceOffPositive and faceOffNegative.
             */
            data class ReviewFaceOff(
                val comments: String?,
                val headline: String?,
                val rating: Int?
            )
        }
    }
}
