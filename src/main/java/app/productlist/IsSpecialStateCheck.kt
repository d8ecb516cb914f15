/*
 * Returns true only for a Complete result; Loading, ServerError and any other result give false.
 */
package app.productlist

import app.beauty.OperationResult

object IsSpecialStateCheck : (OperationResult) -> Boolean {
    override fun invoke(it: OperationResult): Boolean {
        return it is OperationResult.Complete
    }
}
