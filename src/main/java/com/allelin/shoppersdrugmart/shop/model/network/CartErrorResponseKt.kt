package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.BeautyServerError

const val AUTH_FAILURE_MFD = "AUTHORIZATION_FAILURE_ACCOUNT_MARKED_FOR_DELETION"

/**
 * A null errorCode becomes an empty id, and 404 becomes "404". msg takes the reason and message
 * takes the message.
 */
fun CartErrorResponse.toAppModel(errorCode: Int?): BeautyServerError =
    BeautyServerError(
        id = errorCode?.toString().orEmpty(),
        msg = errorReason(),
        status = errorReasonCodeStatus(),
        message = errorMessage(),
    )
