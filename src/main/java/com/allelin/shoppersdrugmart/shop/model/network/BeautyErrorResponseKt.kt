/*
 * Builds a BeautyServerError from the errorCode argument rather than the body's errorCode, turning
 * each null into an empty string.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautyServerError

fun BeautyErrorResponse.toAppModel(errorCode: Int?): BeautyServerError {
    return BeautyServerError(
        errorCode?.toString() ?: "",
        reason ?: "",
        reasonCodeStatus ?: "",
        message ?: ""
    )
}
