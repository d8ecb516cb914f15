/*
 * True only for results of the Refreshing kind.
 */
package app.productlist

import app.beauty.OperationResult

object ResultKindPredicate : Function1<OperationResult, Boolean> {
    override fun invoke(value: OperationResult): Boolean = value is OperationResult.Refreshing
}
