/*
 * Converts a parsed GetReviewsResponse tree into the GetReviews app model, copying each field
 * one-to-one into the matching app type. The public toAppModel at the bottom builds paging,
 * results and each review inline. It hands nested pieces (media, properties, badges, details,
 * metrics, rollups and face-offs) to the private extension helpers in this file. Null nested
 * objects and null lists pass through as null rather than becoming empty values; the rating
 * histogram is the one place where null entries are replaced. The file-level JvmName makes Java
 * callers reach these functions through a class named GetReviewsResponseKt.
 */
@file:JvmName("GetReviewsResponseKt")

package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.GetReviews

/**
 * Used for both rollup media and per-review media, so a change to this mapping affects both lists.
 */
private fun GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse.toAppModel(): GetReviews.Result.Media =
    GetReviews.Result.Media(
        id = this.id,
        helpfulVotes = this.helpfulVotes,
        uri = this.uri,
        notHelpfulVotes = this.notHelpfulVotes,
        type = this.type,
        caption = this.caption,
        reviewId = this.reviewId,
        headline = this.headline,
        rating = this.rating,
        nickname = this.nickname,
        createdDate = this.createdDate,
        disclosureCode = this.disclosureCode,
        source = this.source,
        profilePictureUri = this.profilePictureUri,
        profileUrl = this.profileUrl
    )

/**
 * Property rows mapped here feed only the rollup's properties list.
 */
private fun GetReviewsResponse.ResultResponse.PropertyResponse.toAppModel(): GetReviews.Result.Property =
    GetReviews.Result.Property(
        displayType = this.displayType,
        displayValues = this.displayValues,
        key = this.key,
        name = this.name,
        type = this.type,
        value = this.value
    )

/**
 * Called only when a review has a badges object; a review without one gets null badges.
 */
private fun GetReviewsResponse.ResultResponse.ReviewResponse.BadgesResponse.toAppModel(): GetReviews.Result.Review.Badges =
    GetReviews.Result.Review.Badges(
        isStaffReviewer = this.isStaffReviewer,
        isVerifiedBuyer = this.isVerifiedBuyer,
        isVerifiedReviewer = this.isVerifiedReviewer
    )

private fun GetReviewsResponse.ResultResponse.ReviewResponse.DetailsResponse.toAppModel(): GetReviews.Result.Review.Details =
    GetReviews.Result.Review.Details(
        comments = this.comments,
        headline = this.headline,
        createdDate = this.createdDate,
        location = this.location,
        nickname = this.nickname,
        productPageId = this.productPageId,
        brandBaseUrl = this.brandBaseUrl,
        brandLogoUri = this.brandLogoUri,
        brandName = this.brandName,
        source = this.source,
        bottomLine = this.bottomLine,
        updatedDate = this.updatedDate
    )

/**
 * Called only for reviews whose metrics object is present; the numeric fields pass through with no
 * rounding or defaults.
 */
private fun GetReviewsResponse.ResultResponse.ReviewResponse.MetricsResponse.toAppModel(): GetReviews.Result.Review.Metrics =
    GetReviews.Result.Review.Metrics(
        helpfulScore = this.helpfulScore,
        helpfulVotes = this.helpfulVotes,
        notHelpfulVotes = this.notHelpfulVotes,
        rating = this.rating
    )

/**
 * Used for both the positive and the negative face-off of a rollup; a missing face-off stays null
 * instead of reaching this function.
 */
private fun GetReviewsResponse.ResultResponse.RollupResponse.ReviewFaceOffResponse.toAppModel(): GetReviews.Result.Rollup.ReviewFaceOff =
    GetReviews.Result.Rollup.ReviewFaceOff(
        comments = this.comments,
        headline = this.headline,
        rating = this.rating
    )

/**
 * Each list is mapped only when present, so a missing list stays null. In ratingHistogram a null
 * entry becomes 0 and positions are kept: [4, null, 1] becomes [4, 0, 1], so indexes line up with
 * the source list.
 */
private fun GetReviewsResponse.ResultResponse.RollupResponse.toAppModel(): GetReviews.Result.Rollup =
    GetReviews.Result.Rollup(
        averageRating = this.averageRating,
        media = this.media?.map(GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse::toAppModel),
        name = this.name,
        nativeReviewCount = this.nativeReviewCount,
        properties = this.properties?.map(GetReviewsResponse.ResultResponse.PropertyResponse::toAppModel),
        ratingHistogram = this.ratingHistogram?.map { it ?: 0 },
        recommendedRatio = this.recommendedRatio,
        reviewCount = this.reviewCount,
        syndicatedReviewCount = this.syndicatedReviewCount,
        variantNames = this.variantNames,
        faceOffPositive = this.faceOffPositive?.toAppModel(),
        faceOffNegative = this.faceOffNegative?.toAppModel()
    )

/**
 * Paging is always built, even when the response has no paging object; in that case every Paging
 * field is null, but paging itself is not. Results and their reviews are mapped inline here, and a
 * null results or reviews list stays null.
 */
fun GetReviewsResponse.toAppModel(): GetReviews = GetReviews(
    name = this.name,
    paging = GetReviews.Paging(
        currentPageNumber = this.paging?.currentPageNumber,
        nextPageUrl = this.paging?.nextPageUrl,
        pageSize = this.paging?.pageSize,
        pagesTotal = this.paging?.pagesTotal,
        totalResults = this.paging?.totalResults
    ),
    results = this.results?.map { result ->
        GetReviews.Result(
            pageId = result.pageId,
            reviews = result.reviews?.map { review ->
                GetReviews.Result.Review(
                    badges = review.badges?.toAppModel(),
                    details = review.details?.toAppModel(),
                    internalReviewId = review.internalReviewId,
                    legacyId = review.legacyId,
                    media = review.media?.map(GetReviewsResponse.ResultResponse.ReviewResponse.MediaResponse::toAppModel),
                    metrics = review.metrics?.toAppModel(),
                    reviewId = review.reviewId,
                    ugcId = review.ugcId
                )
            },
            rollup = result.rollup?.toAppModel()
        )
    }
)
