/*
 * Builds a BeautyServerError from the errorCode argument and only the first listed error; an empty
 * list or null fields give empty strings.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautyServerError

fun BeautyErrorResponses.toAppModel(errorCode: Int?): BeautyServerError {
    return BeautyServerError(
        errorCode = errorCode?.toString() ?: "",
        errorReason = errors.firstOrNull()?.reason ?: "",
        errorReasonCodeStatus = errors.firstOrNull()?.reasonCodeStatus ?: "",
        errorMessage = errors.firstOrNull()?.message ?: ""
    )
}
