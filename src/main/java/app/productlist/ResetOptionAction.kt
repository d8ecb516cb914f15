/*
 * Ignores the incoming result, calls reload(false) on the controller's repository and returns
 * whatever that call returns.
 */
package app.productlist

import app.beauty.OperationResult

internal class ResetOptionAction(private val controller: PaymentController) :
    kotlin.jvm.functions.Function1<OperationResult, Any?> {
    operator override fun invoke(it: OperationResult): Any? {
        return controller.repository.reload(false)
    }
}
