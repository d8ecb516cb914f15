package app.subscription

import app.beauty.BeautyServerError
import app.beauty.BeautySubscriptionErrorType

/**
 * The subscription error type that the server's reason code status names, or null (the generic
 * server-error dialog) for any other status.
 */
fun BeautyServerError.toSubscriptionError(): BeautySubscriptionErrorType? =
    BeautySubscriptionErrorType.values().firstOrNull { it.name == errorReasonCodeStatus }
