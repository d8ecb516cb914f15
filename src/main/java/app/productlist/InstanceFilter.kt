/*
 * Passes only OperationResult values that are the Idle case.
 */
package app.productlist

import app.beauty.OperationResult

internal data object InstanceFilter : Function1<OperationResult, Boolean> {
    override fun invoke(it: OperationResult): Boolean = it is OperationResult.Idle
}
