package com.allelin.shoppersdrugmart.shop.model.network

import bs.JsonClass
import bs.JsonName

/**
 * paging may be null, but results is non-null; a page with no reviews is an empty list, so callers
 * can iterate without a null check.
 */
@JsonClass(generateAdapter = true)
data class GetReviewByIdResponse(
    @JsonName(name = "paging")
    val paging: PagingResponse?,
    @JsonName(name = "results")
    val results: List<ResultResponse>,
) {
    /**
     * Unlike the review fields, these keys are camelCase. nextPageUrl is typed non-null, even on
     * what may be the last page.
     */
    @JsonClass(generateAdapter = true)
    data class PagingResponse(
        @JsonName(name = "totalResults")
        val totalResults: Int,
        @JsonName(name = "pagesTotal")
        val pagesTotal: Int,
        @JsonName(name = "pageSize")
        val pageSize: Int,
        @JsonName(name = "currentPageNumber")
        val currentPageNumber: Int,
        @JsonName(name = "nextPageUrl")
        val nextPageUrl: String,
    )

    /**
     * reviewId is the only required id; ugcId, legacyId and internalReviewId may each be absent.
     */
    @JsonClass(generateAdapter = true)
    data class ResultResponse(
        @JsonName(name = "ugc_id")
        val ugcId: Int?,
        @JsonName(name = "legacy_id")
        val legacyId: Int?,
        @JsonName(name = "review_id")
        val reviewId: Int,
        @JsonName(name = "internal_review_id")
        val internalReviewId: Int?,
        @JsonName(name = "details")
        val details: DetailsResponse?,
        @JsonName(name = "highlights")
        val highlights: HighlightsResponse?,
        @JsonName(name = "badges")
        val badges: BadgesResponse?,
        @JsonName(name = "media")
        val media: List<MediaResponse>?,
        @JsonName(name = "metrics")
        val metrics: MetricsResponse?,
    ) {
        /**
         * Keys here are snake_case except "updatedDate", which is camelCase, so each JsonName must
         * keep the exact spelling the payload uses. The four brand and source fields default to
         * null, so code that builds this class can leave them out; every other nullable field has
         * no default and must be passed, even if only as null.
         */
        @JsonClass(generateAdapter = true)
        data class DetailsResponse(
            @JsonName(name = "comments")
            val comments: String?,
            @JsonName(name = "headline")
            val headline: String?,
            @JsonName(name = "created_date")
            val createdDate: Long?,
            @JsonName(name = "brand_base_url")
            val brandBaseUrl: String? = null,
            @JsonName(name = "brand_logo_uri")
            val brandLogoUri: String? = null,
            @JsonName(name = "brand_name")
            val brandName: String? = null,
            @JsonName(name = "source")
            val source: String? = null,
            @JsonName(name = "location")
            val location: String?,
            @JsonName(name = "nickname")
            val nickname: String?,
            @JsonName(name = "bottom_line")
            val bottomLine: String?,
            @JsonName(name = "product_page_id")
            val productPageId: String?,
            @JsonName(name = "updatedDate")
            val updatedDate: Long?,
        )

        @JsonClass(generateAdapter = true)
        data class HighlightsResponse(
            @JsonName(name = "details")
            val details: HighlightsDetailsResponse,
        ) {
            /**
             * text is non-null, so a highlight that exists always carries a string.
             */
            @JsonClass(generateAdapter = true)
            data class HighlightsDetailsResponse(
                @JsonName(name = "text")
                val text: String,
            )
        }

        @JsonClass(generateAdapter = true)
        data class BadgesResponse(
            @JsonName(name = "is_staff_reviewer")
            val isStaffReviewer: Boolean?,
            @JsonName(name = "is_verified_buyer")
            val isVerifiedBuyer: Boolean?,
            @JsonName(name = "is_verified_reviewer")
            val isVerifiedReviewer: Boolean?,
        )

        /**
         * id is a String here, while reviewId is an Int and may be null.
         */
        @JsonClass(generateAdapter = true)
        data class MediaResponse(
            @JsonName(name = "id")
            val id: String,
            @JsonName(name = "review_id")
            val reviewId: Int?,
            @JsonName(name = "headline")
            val headline: String?,
            @JsonName(name = "rating")
            val rating: Int?,
            @JsonName(name = "nickname")
            val nickname: String?,
            @JsonName(name = "created_date")
            val createdDate: Long?,
            @JsonName(name = "disclosure_code")
            val disclosureCode: String?,
            @JsonName(name = "source")
            val source: String?,
            @JsonName(name = "profile_picture_uri")
            val profilePictureUri: String?,
            @JsonName(name = "profile_url")
            val profileUrl: String?,
            @JsonName(name = "uri")
            val uri: String?,
            @JsonName(name = "helpful_votes")
            val helpfulVotes: Int?,
            @JsonName(name = "not_helpful_votes")
            val notHelpfulVotes: Int?,
            @JsonName(name = "type")
            val type: String?,
            @JsonName(name = "caption")
            val caption: String?,
        )

        /**
         * helpful_votes and not_helpful_votes have the same keys as in MediaResponse but are read
         * separately for each object.
         */
        @JsonClass(generateAdapter = true)
        data class MetricsResponse(
            @JsonName(name = "helpful_score")
            val helpfulScore: Int?,
            @JsonName(name = "helpful_votes")
            val helpfulVotes: Int?,
            @JsonName(name = "not_helpful_votes")
            val notHelpfulVotes: Int?,
            @JsonName(name = "rating")
            val rating: Int?,
        )
    }
}
