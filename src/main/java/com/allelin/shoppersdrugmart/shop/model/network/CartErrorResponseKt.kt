package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautyServerError

const val AUTH_FAILURE_MFD = "AUTHORIZATION_FAILURE_ACCOUNT_MARKED_FOR_DELETION"

/**
 * A null errorCode becomes an empty code, and 404 becomes "404". errorReason takes the reason and
 * errorMessage takes the message.
 */
fun CartErrorResponse.toAppModel(errorCode: Int?): BeautyServerError =
    BeautyServerError(
        errorCode = errorCode?.toString().orEmpty(),
        errorReason = errorReason(),
        errorReasonCodeStatus = errorReasonCodeStatus(),
        errorMessage = errorMessage(),
    )
