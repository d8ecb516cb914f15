/*
 * Maps an error response to ReviewsError. A null status becomes the string "null" and a null
 * message becomes an empty string.
 */
@file:JvmName("ReviewsErrorResponseKt")

package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.ReviewsError

fun ReviewsErrorResponse.toAppModel(): ReviewsError = ReviewsError(
    this.statusCode.toString(),
    this.message ?: ""
)
