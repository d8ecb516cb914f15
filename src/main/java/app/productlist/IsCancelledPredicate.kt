/*
 * True only for the Cancelled operation result.
 */
package app.productlist

import app.beauty.OperationResult

object IsCancelledPredicate : (OperationResult) -> Boolean {
    override fun invoke(it: OperationResult): Boolean {
        return it is OperationResult.Cancelled
    }
}
