/*
 * Extracts beautyServerError from a ServerError result and wraps it with toOptional; any other
 * OperationResult subtype passes null to toOptional.
 */
package app.productlist

import app.beauty.OperationResult
import app.mapping.toOptional

private object PaymentResultMapper : Function1<OperationResult, Any?> {
    override fun invoke(paymentResult: OperationResult): Any? {
                                                                 return (paymentResult as? OperationResult.ServerError)?.beautyServerError.toOptional()
                                                             }
}
