package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.PaymentResult

/**
 * Checks if a PaymentResult is a Timeout.
 */
object PaymentSuccessFilter : (PaymentResult) -> Boolean {
    /**
     * True only for Timeout; Success and every other PaymentResult give false.
     */
    override fun invoke(it: PaymentResult): Boolean = it is PaymentResult.Timeout
}
