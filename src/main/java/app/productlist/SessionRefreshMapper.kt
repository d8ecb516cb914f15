/*
 * Ignores the operation result, calls the shop session refresh with false and returns what that
 * call returns.
 */
package app.productlist

import app.beauty.OperationResult

class SessionRefreshMapper(private val shopContext: PaymentController):
    (OperationResult) -> Any {
    override fun invoke(it: OperationResult): Any {
        return shopContext.shopSessionRepository.refresh(false)
    }
}
