/*
 * Returns true for Loading or ServerError results and false for every other OperationResult,
 * Complete included.
 */
package app.productlist

import app.beauty.OperationResult

object IsOtherStateCheck : (OperationResult) -> Boolean {
    override fun invoke(it: OperationResult): Boolean {
        return it is OperationResult.Loading || it is OperationResult.ServerError
    }
}
