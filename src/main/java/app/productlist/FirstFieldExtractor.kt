/*
 * Reads the subscription error type from a result; any other OperationResult subtype makes the
 * cast throw.
 */
package app.productlist

import app.beauty.BeautySubscriptionErrorType
import app.beauty.OperationResult

object FirstFieldExtractor : (OperationResult) -> BeautySubscriptionErrorType {
    override fun invoke(operationResult: OperationResult): BeautySubscriptionErrorType =
        (operationResult as OperationResult.SubscriptionError).beautySubscriptionErrorType
}
