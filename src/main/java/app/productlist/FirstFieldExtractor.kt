package app.productlist

import app.beauty.OperationResult

/**
 * Throws ClassCastException unless the result is a SubscriptionError, so callers must filter
 * first.
 */
object FirstFieldExtractor : (OperationResult) -> Int {
    override fun invoke(operationResult: OperationResult): Int =
        (operationResult as OperationResult.SubscriptionError).beautySubscriptionErrorType
}
