/*
 * True only when the operation result is the Success case.
 */
package app.productlist

import app.beauty.OperationResult

object IsResultInstance : Function1<OperationResult, Boolean> {
    override fun invoke(it: OperationResult) = it is OperationResult.Success
}
