/*
 * Pulls out the subscription error type. Any OperationResult other than SubscriptionError makes
 * the cast throw ClassCastException.
 */
package app.productlist

import app.beauty.BeautySubscriptionErrorType
import app.beauty.OperationResult

object ResultValueExtractor : (OperationResult) -> BeautySubscriptionErrorType {
    override fun invoke(error: OperationResult): BeautySubscriptionErrorType =
            (error as OperationResult.SubscriptionError).beautySubscriptionErrorType
}
