/*
 * Matches only operation results of the Expired kind; every other result fails.
 */
package app.productlist

import app.beauty.OperationResult

object IsTypedItemPredicate : Function1<OperationResult, Boolean> {
    override fun invoke(p1: OperationResult): Boolean {
        return p1 is OperationResult.Expired
    }

}
