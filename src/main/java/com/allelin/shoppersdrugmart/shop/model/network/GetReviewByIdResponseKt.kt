/*
 * Converts the network review response into the app's GetReviewById model, with one extension
 * function per nested response type. The top-level mapper maps paging and every result. The result
 * mapper delegates to the details, highlights, badges, media and metrics mappers. The paging and
 * result mappers accept a null receiver, so absent data becomes default values instead of an
 * exception.
 */
@file:JvmName("GetReviewByIdResponseKt")

package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.GetReviewById

/**
 * A null paging block yields zero counts, an empty nextPageUrl and a currentPageNumber of -1,
 * which differs from the 0 used for the counts.
 */
fun GetReviewByIdResponse.PagingResponse?.toAppModel() = GetReviewById.Paging(
    totalResults = this?.totalResults ?: 0,
    pagesTotal = this?.pagesTotal ?: 0,
    pageSize = this?.pageSize ?: 0,
    currentPageNumber = this?.currentPageNumber ?: -1,
    nextPageUrl = this?.nextPageUrl ?: "",
)

fun GetReviewByIdResponse.ResultResponse.BadgesResponse.toAppModel() = GetReviewById.Result.Badges(
    isStaffReviewer = isStaffReviewer,
    isVerifiedBuyer = isVerifiedBuyer,
    isVerifiedReviewer = isVerifiedReviewer,
)

fun GetReviewByIdResponse.ResultResponse.DetailsResponse.toAppModel() = GetReviewById.Result.Details(
    brandBaseUrl = brandBaseUrl,
    brandLogoUri = brandLogoUri,
    brandName = brandName,
    bottomLine = bottomLine,
    comments = comments,
    createdDate = createdDate,
    headline = headline,
    location = location,
    nickname = nickname,
    productPageId = productPageId,
    source = source,
    updatedDate = updatedDate,
)

/**
 * Only the nested text is copied. details is dereferenced without a null check, so its declared
 * type is non-null.
 */
fun GetReviewByIdResponse.ResultResponse.HighlightsResponse.toAppModel() = GetReviewById.Result.Highlights(
    details = GetReviewById.Result.Highlights.HighlightsDetails(
        text = details.text,
    )
)

fun GetReviewByIdResponse.ResultResponse.MediaResponse.toAppModel() = GetReviewById.Result.Media(
    id = id,
    reviewId = reviewId,
    headline = headline,
    rating = rating,
    nickname = nickname,
    createdDate = createdDate,
    disclosureCode = disclosureCode,
    source = source,
    profilePictureUri = profilePictureUri,
    profileUrl = profileUrl,
    uri = uri,
    helpfulVotes = helpfulVotes,
    notHelpfulVotes = notHelpfulVotes,
    type = type,
    caption = caption,
)

fun GetReviewByIdResponse.ResultResponse.MetricsResponse.toAppModel() = GetReviewById.Result.Metrics(
    helpfulScore = helpfulScore,
    helpfulVotes = helpfulVotes,
    notHelpfulVotes = notHelpfulVotes,
    rating = rating,
)

/**
 * With a null receiver, every field is null except reviewId, which falls back to 0. media is
 * mapped element by element and stays null, not empty, when absent.
 */
fun GetReviewByIdResponse.ResultResponse?.toAppModel() = GetReviewById.Result(
    ugcId = this?.ugcId,
    legacyId = this?.legacyId,
    reviewId = this?.reviewId ?: 0,
    internalReviewId = this?.internalReviewId,
    details = this?.details?.toAppModel(),
    highlights = this?.highlights?.toAppModel(),
    badges = this?.badges?.toAppModel(),
    media = this?.media?.map { media -> media.toAppModel() },
    metrics = this?.metrics?.toAppModel(),
)

/**
 * paging may be null here and is handled by the nullable-receiver mapper. results is mapped
 * element by element, in order.
 */
fun GetReviewByIdResponse.toAppModel() = GetReviewById(
    paging = this.paging.toAppModel(),
    results = this.results.map { value -> value.toAppModel() },
)
