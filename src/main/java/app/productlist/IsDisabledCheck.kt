/*
 * True only when the operation result is the Disabled case.
 */
package app.productlist

import app.beauty.OperationResult

object IsDisabledCheck : (OperationResult) -> Boolean {
    override fun invoke(result: OperationResult): Boolean = result is OperationResult.Disabled
}
