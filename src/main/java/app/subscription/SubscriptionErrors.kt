package app.subscription

import app.beauty.BeautyServerError
import app.beauty.BeautySubscriptionErrorType

/**
 * The subscription error type that the server's reason code status names; any other status is
 * the generic one.
 */
fun BeautyServerError.toSubscriptionError(): BeautySubscriptionErrorType =
    BeautySubscriptionErrorType.values().firstOrNull { it.name == errorReasonCodeStatus }
        ?: BeautySubscriptionErrorType.GENERIC_CTA
