/*
 * Picks which placeOrder analytics call to make for an order, from the destructured cvv, cart and
 * two fingerprint flags.
 */
package app.productlist

import io.reactivex.Single
import support.FingerprintLoginParams

class FingerprintLoginMapper(val dependencies: PaymentController) : Function1<FingerprintLoginParams, Single<*>> {
    override fun invoke(params: FingerprintLoginParams): Single<*> {

        val(cvv, cart, isFingerPrintLogin, isFingerPrintEnabled) = params

        // For a fingerprint login, the cvv is sent as an empty string, card-on-file is false, and
        // the enabled flag goes to isFingerprintLogin. Otherwise the cvv is sent and the enabled
        // flag goes to card-on-file.
        return if (isFingerPrintLogin) {
            dependencies.analytics.placeOrder(cart.cartId, "", isEligibleForCardOnFile = false, isFingerprintLogin = isFingerPrintEnabled)
        } else {
            dependencies.analytics.placeOrder(cart.cartId, cvv, isEligibleForCardOnFile = isFingerPrintEnabled, isFingerprintLogin = false)
        }
    }
}
