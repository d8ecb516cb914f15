/*
 * True only when the operation result is the Success case.
 */
package app.productlist

import app.beauty.OperationResult

object IsSuccessCheck : (OperationResult) -> Boolean {
    override fun invoke(result: OperationResult): Boolean = result is OperationResult.Success
}
