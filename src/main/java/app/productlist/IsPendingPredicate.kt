/*
 * True only for the Pending operation result.
 */
package app.productlist

import app.beauty.OperationResult

object IsPendingPredicate : (OperationResult) -> Boolean {
    override fun invoke(it: OperationResult): Boolean {
        return it is OperationResult.Pending
    }
}
