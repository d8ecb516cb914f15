/*
 * Returns true only for an AuthorizationError operation result; every other result type gives
 * false.
 */
package app.productlist

import app.beauty.OperationResult

object IsSuccessResultCheck : (OperationResult) -> Boolean {
    override fun invoke(result: OperationResult): Boolean = when (result) {
        is OperationResult.AuthorizationError -> true
        else -> false
    }
}
