package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautyServerError

/**
 * Only the first error is used; an empty list yields empty reason, reasonCode and message.
 */
fun BeautyErrorResponses.toAppModel(errorCode: Int?): BeautyServerError {
    return BeautyServerError(
        code = errorCode?.toString() ?: "",
        reason = errors.firstOrNull()?.reason ?: "",
        reasonCode = errors.firstOrNull()?.reasonCodeStatus ?: "",
        message = errors.firstOrNull()?.message ?: ""
    )
}
