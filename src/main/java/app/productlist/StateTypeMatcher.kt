/*
 * Tests whether an operation result is the SubscriptionError case; every other result yields
 * false.
 */
package app.productlist

import app.beauty.OperationResult

object StateTypeMatcher : Function1<OperationResult, Boolean>{
    override fun invoke(state: OperationResult): Boolean {
            return state is OperationResult.SubscriptionError
        }

}
