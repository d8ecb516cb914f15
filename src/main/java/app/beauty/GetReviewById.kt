/*
 * Models a paged review response: optional paging data plus a list of review results, each nesting
 * optional details, highlights, badges, media and metrics.
 */
package app.beauty

/**
 * Paging is nullable but results is not, so callers must handle absent paging yet can always
 * iterate results.
 */
data class GetReviewById(val paging: Paging?, val results: List<Result>) {

    /**
     * All paging fields are non-null; only the block as a whole may be absent.
     */
    data class Paging(
            val totalResults: Int,
            val pagesTotal: Int,
            val pageSize: Int,
            val currentPageNumber: Int,
            val nextPageUrl: String
    )

    /**
     * reviewId is the only non-null field here; every other id and nested section is optional.
     */
    data class Result(
            val ugcId: Int?,
            val legacyId: Int?,
            val reviewId: Int,
            val internalReviewId: Int?,
            val details: Details?,
            val highlights: Highlights?,
            val badges: Badges?,
            val media: List<Media>?,
            val metrics: Metrics?
    ) {

        data class Details(
                val comments: String?,
                val headline: String?,
                val createdDate: Long?,
                val brandBaseUrl: String?,
                val brandLogoUri: String?,
                val brandName: String?,
                val source: String?,
                val location: String?,
                val nickname: String?,
                val bottomLine: String?,
                val productPageId: String?,
                val updatedDate: Long?
        )

        /**
         * Highlights is nullable in Result, but once present its details and text are required.
         */
        data class Highlights(
                val details: HighlightsDetails
        ) {

            data class HighlightsDetails(
                    val text: String
            )

        }

        data class Badges(
                val isStaffReviewer: Boolean?,
                val isVerifiedBuyer: Boolean?,
                val isVerifiedReviewer: Boolean?
        )

        /**
         * Only id is required; all other media fields, including vote counts, may be null.
         */
        data class Media(
                val id: String,
                val reviewId: Int?,
                val headline: String?,
                val rating: Int?,
                val nickname: String?,
                val createdDate: Long?,
                val disclosureCode: String?,
                val source: String?,
                val profilePictureUri: String?,
                val profileUrl: String?,
                val uri: String?,
                val helpfulVotes: Int?,
                val notHelpfulVotes: Int?,
                val type: String?,
                val caption: String?
        )

        /**
         * Every metric is a nullable Int, so a present Metrics may still lack a rating.
         */
        data class Metrics(
                val helpfulScore: Int?,
                val helpfulVotes: Int?,
                val notHelpfulVotes: Int?,
                val rating: Int?
        )
    }
}
