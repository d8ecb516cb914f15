/*
 * Matches only SubscriptionError results; every other OperationResult gives false.
 */
package app.productlist

import app.beauty.OperationResult

object IsSpecificStateFilter : (OperationResult) -> Boolean {
    override fun invoke(state: OperationResult) = state is OperationResult.SubscriptionError
}
