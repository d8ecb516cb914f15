/*
 * Models a paged reviews API response as Kotlin classes parsed by Moshi. The top level carries
 * paging data and a list of results, each holding one page's reviews and an optional rollup
 * summary. Every class uses a generated adapter, and @Json names map snake_case keys onto
 * camelCase properties. Nearly every property is nullable, so a missing key or JSON null becomes
 * null; only review_id and the media id are required, and if either is missing the whole parse
 * throws.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReviewsResponse(
  @Json(name = "name") val name: String?,
  @Json(name = "paging") val paging: PagingResponse?,
  @Json(name = "results") val results: List<ResultResponse>?
) {
  /**
   * Each count is a separate nullable Int, and nothing here checks that they agree. next_page_url
   * defaults to null, so a last page can omit it.
   */
  @JsonClass(generateAdapter = true)
  data class PagingResponse(
    @Json(name = "current_page_number") val currentPageNumber: Int?,
    @Json(name = "next_page_url") val nextPageUrl: String? = null,
    @Json(name = "page_size") val pageSize: Int?,
    @Json(name = "pages_total") val pagesTotal: Int?,
    @Json(name = "total_results") val totalResults: Int?
  )

  /**
   * The reviews for one page_id. rollup defaults to null, so results without a summary still
   * parse.
   */
  @JsonClass(generateAdapter = true)
  data class ResultResponse(
    @Json(name = "page_id") val pageId: String?,
    @Json(name = "reviews") val reviews: List<ReviewResponse>?,
    @Json(name = "rollup") val rollup: RollupResponse? = null
  ) {
    /**
     * reviewId is the only non-null field: if review_id is absent or null, the generated adapter
     * throws a JsonDataException. The other ids may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class ReviewResponse(
      @Json(name = "badges") val badges: BadgesResponse?,
      @Json(name = "details") val details: DetailsResponse?,
      @Json(name = "internal_review_id") val internalReviewId: Int?,
      @Json(name = "legacy_id") val legacyId: Int?,
      @Json(name = "media") val media: List<MediaResponse>?,
      @Json(name = "metrics") val metrics: MetricsResponse?,
      @Json(name = "review_id") val reviewId: Int,
      @Json(name = "ugc_id") val ugcId: Int?
    ) {
      /**
       * Nullable flags keep an absent badge apart from an explicit false, so callers must pick
       * their own default.
       */
      @JsonClass(generateAdapter = true)
      data class BadgesResponse(
        @Json(name = "is_staff_reviewer") val isStaffReviewer: Boolean?,
        @Json(name = "is_verified_buyer") val isVerifiedBuyer: Boolean?,
        @Json(name = "is_verified_reviewer") val isVerifiedReviewer: Boolean?
      )

      /**
       * Dates are read as raw Long values with no unit conversion here. The brand and source
       * fields default to null.
       */
      @JsonClass(generateAdapter = true)
      data class DetailsResponse(
        @Json(name = "comments") val comments: String?,
        @Json(name = "headline") val headline: String?,
        @Json(name = "created_date") val createdDate: Long?,
        @Json(name = "brand_base_url") val brandBaseUrl: String? = null,
        @Json(name = "brand_logo_uri") val brandLogoUri: String? = null,
        @Json(name = "brand_name") val brandName: String? = null,
        @Json(name = "source") val source: String? = null,
        @Json(name = "location") val location: String?,
        @Json(name = "nickname") val nickname: String?,
        @Json(name = "bottom_line") val bottomLine: String?,
        @Json(name = "product_page_id") val productPageId: String?,
        @Json(name = "updated_date") val updatedDate: Long?
      )

      @JsonClass(generateAdapter = true)
      data class MediaResponse(
        val id: String,
        @Json(name = "review_id") val reviewId: Int?,
        val headline: String?,
        val rating: Int?,
        val nickname: String?,
        @Json(name = "created_date") val createdDate: Long?,
        @Json(name = "disclosure_code") val disclosureCode: String?,
        val source: String?,
        @Json(name = "profile_picture_uri") val profilePictureUri: String?,
        @Json(name = "profile_url") val profileUrl: String?,
        val uri: String?,
        @Json(name = "helpful_votes") val helpfulVotes: Int?,
        @Json(name = "not_helpful_votes") val notHelpfulVotes: Int?,
        val type: String?,
        val caption: String?
      )

      /**
       * rating here is a per-review Int, whereas RollupResponse.averageRating is a Double.
       */
      @JsonClass(generateAdapter = true)
      data class MetricsResponse(
        @Json(name = "helpful_score") val helpfulScore: Int?,
        @Json(name = "helpful_votes") val helpfulVotes: Int?,
        @Json(name = "not_helpful_votes") val notHelpfulVotes: Int?,
        @Json(name = "rating") val rating: Int?
      )
    }

    /**
     * rating_histogram can be absent, and it can also hold null entries, which the app model reads
     * as 0.
     */
    @JsonClass(generateAdapter = true)
    data class RollupResponse(
      @Json(name = "variant_names") val variantNames: List<String>?,
      @Json(name = "faceoff_positive") val faceOffPositive: ReviewFaceOffResponse?,
      @Json(name = "faceoff_negative") val faceOffNegative: ReviewFaceOffResponse?,
      @Json(name = "average_rating") val averageRating: Double?,
      @Json(name = "media") val media: List<ReviewResponse.MediaResponse>?,
      @Json(name = "name") val name: String?,
      @Json(name = "native_review_count") val nativeReviewCount: Int?,
      @Json(name = "properties") val properties: List<PropertyResponse>?,
      @Json(name = "rating_histogram") val ratingHistogram: List<Int?>?,
      @Json(name = "recommended_ratio") val recommendedRatio: Double?,
      @Json(name = "review_count") val reviewCount: Int?,
      @Json(name = "syndicated_review_count") val syndicatedReviewCount: Int?
    ) {
      @JsonClass(generateAdapter = true)
      data class ReviewFaceOffResponse(
        val comments: String?,
        val headline: String?,
        val rating: Int?
      )
    }

    /**
     * Declared in ResultResponse but read only through RollupResponse.properties. Its value is a
     * nullable Double.
     */
    @JsonClass(generateAdapter = true)
    data class PropertyResponse(
      @Json(name = "display_type") val displayType: String?,
      @Json(name = "display_values") val displayValues: List<String>?,
      @Json(name = "key") val key: String?,
      @Json(name = "name") val name: String?,
      @Json(name = "type") val type: String?,
      @Json(name = "value") val value: Double?
    )
  }
}
