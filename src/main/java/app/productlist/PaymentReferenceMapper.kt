/*
 * Extracts the authorization error from an AuthorizationError operation result into an Option; any
 * other result wraps null.
 */
package app.productlist

import app.beauty.BeautyServerError
import app.di5.Option
import app.beauty.OperationResult
import app.mapping.toOptional

object PaymentReferenceMapper : (OperationResult) -> Option<BeautyServerError> {
    override fun invoke(paymentResult: OperationResult) =
        (paymentResult as? OperationResult.AuthorizationError)?.beautyAuthorizationError.toOptional()
}
