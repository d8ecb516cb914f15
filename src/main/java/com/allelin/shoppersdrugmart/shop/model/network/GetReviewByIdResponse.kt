/*
 * Models a paged reviews response as Moshi classes: an optional paging block plus a list of review
 * results, each with nested details, highlights, badges, media and metrics. Each class has an
 * adapter generated at build time by @JsonClass(generateAdapter = true), and each adapter decodes
 * its own nested objects through the adapter of the nested type. Most properties are nullable, so
 * a missing key decodes as null. The few non-null properties without defaults make decoding of the
 * whole response fail when their key is absent or null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * results is non-null with no default, so a body without "results", or with null there, fails to
 * decode instead of giving an empty list; paging alone may be missing.
 */
@JsonClass(generateAdapter = true)
data class GetReviewByIdResponse(
    @Json(name = "paging")
    val paging: PagingResponse?,
    @Json(name = "results")
    val results: List<ResultResponse>,
) {
    /**
     * Unlike the review fields, these keys are camelCase. nextPageUrl is typed non-null and falls
     * back to an empty string when the key is absent, as on the last page.
     */
    @JsonClass(generateAdapter = true)
    data class PagingResponse(
        @Json(name = "totalResults")
        val totalResults: Int,
        @Json(name = "pagesTotal")
        val pagesTotal: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "currentPageNumber")
        val currentPageNumber: Int,
        @Json(name = "nextPageUrl")
        val nextPageUrl: String = "",
    )

    /**
     * reviewId is the only required field of a result; ugcId, legacyId and internalReviewId may
     * each be absent. media is a nullable list, so a missing key gives null while an empty array
     * gives an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class ResultResponse(
        @Json(name = "ugc_id")
        val ugcId: Int?,
        @Json(name = "legacy_id")
        val legacyId: Int?,
        @Json(name = "review_id")
        val reviewId: Int,
        @Json(name = "internal_review_id")
        val internalReviewId: Int?,
        @Json(name = "details")
        val details: DetailsResponse?,
        @Json(name = "highlights")
        val highlights: HighlightsResponse?,
        @Json(name = "badges")
        val badges: BadgesResponse?,
        @Json(name = "media")
        val media: List<MediaResponse>?,
        @Json(name = "metrics")
        val metrics: MetricsResponse?,
    ) {
        /**
         * Keys are snake_case except "updatedDate", which must arrive in that exact spelling;
         * Moshi skips unknown keys, so "updated_date" would leave updatedDate null. The explicit
         * null defaults on the brand and source fields decode a missing key the same way as the
         * other nullable fields.
         */
        @JsonClass(generateAdapter = true)
        data class DetailsResponse(
            @Json(name = "comments")
            val comments: String?,
            @Json(name = "headline")
            val headline: String?,
            @Json(name = "created_date")
            val createdDate: Long?,
            @Json(name = "brand_base_url")
            val brandBaseUrl: String? = null,
            @Json(name = "brand_logo_uri")
            val brandLogoUri: String? = null,
            @Json(name = "brand_name")
            val brandName: String? = null,
            @Json(name = "source")
            val source: String? = null,
            @Json(name = "location")
            val location: String?,
            @Json(name = "nickname")
            val nickname: String?,
            @Json(name = "bottom_line")
            val bottomLine: String?,
            @Json(name = "product_page_id")
            val productPageId: String?,
            @Json(name = "updatedDate")
            val updatedDate: Long?,
        )

        /**
         * highlights itself may be missing, but when it is present its "details" object and the
         * "text" inside must both be present and non-null, or the whole response fails to decode.
         */
        @JsonClass(generateAdapter = true)
        data class HighlightsResponse(
            @Json(name = "details")
            val details: HighlightsDetailsResponse,
        ) {
            @JsonClass(generateAdapter = true)
            data class HighlightsDetailsResponse(
                @Json(name = "text")
                val text: String,
            )
        }

        /**
         * Each badge is a nullable Boolean, so a missing key gives null, which stays distinct from
         * an explicit false.
         */
        @JsonClass(generateAdapter = true)
        data class BadgesResponse(
            @Json(name = "is_staff_reviewer")
            val isStaffReviewer: Boolean?,
            @Json(name = "is_verified_buyer")
            val isVerifiedBuyer: Boolean?,
            @Json(name = "is_verified_reviewer")
            val isVerifiedReviewer: Boolean?,
        )

        /**
         * id is the only required media field; uri is nullable, so a media item may come without
         * any link to show.
         */
        @JsonClass(generateAdapter = true)
        data class MediaResponse(
            @Json(name = "id")
            val id: String,
            @Json(name = "review_id")
            val reviewId: Int?,
            @Json(name = "headline")
            val headline: String?,
            @Json(name = "rating")
            val rating: Int?,
            @Json(name = "nickname")
            val nickname: String?,
            @Json(name = "created_date")
            val createdDate: Long?,
            @Json(name = "disclosure_code")
            val disclosureCode: String?,
            @Json(name = "source")
            val source: String?,
            @Json(name = "profile_picture_uri")
            val profilePictureUri: String?,
            @Json(name = "profile_url")
            val profileUrl: String?,
            @Json(name = "uri")
            val uri: String?,
            @Json(name = "helpful_votes")
            val helpfulVotes: Int?,
            @Json(name = "not_helpful_votes")
            val notHelpfulVotes: Int?,
            @Json(name = "type")
            val type: String?,
            @Json(name = "caption")
            val caption: String?,
        )

        /**
         * These vote counts belong to the review, while each MediaResponse carries its own
         * helpful_votes and not_helpful_votes; nothing here keeps the two in step, and rating is
         * not checked against any range.
         */
        @JsonClass(generateAdapter = true)
        data class MetricsResponse(
            @Json(name = "helpful_score")
            val helpfulScore: Int?,
            @Json(name = "helpful_votes")
            val helpfulVotes: Int?,
            @Json(name = "not_helpful_votes")
            val notHelpfulVotes: Int?,
            @Json(name = "rating")
            val rating: Int?,
        )
    }
}
