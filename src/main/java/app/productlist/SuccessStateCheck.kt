/*
 * Returns true only for an Offline result; every other OperationResult gives false.
 */
package app.productlist

import app.beauty.OperationResult

object SuccessStateCheck : Function1<OperationResult, Boolean> {
    override fun invoke(it: OperationResult): Boolean = it is OperationResult.Offline
}
