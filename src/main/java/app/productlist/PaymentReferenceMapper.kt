package app.productlist

import com.allelin.shoppersdrugmart.app.beauty.BeautyAuthorizationError
import app.beauty.OperationResult
import app.mapping.toOptional

object PaymentReferenceMapper : (OperationResult) -> Optional<BeautyAuthorizationError> {
    /**
     * Any result other than AuthorizationError is treated the same as a null error.
     */
    override fun invoke(paymentResult: OperationResult) =
        (paymentResult as? OperationResult.AuthorizationError)?.beautyAuthorizationError.toOptional()
}
