/*
 * Packs a card list with the Google Pay enabled flag and the support state captured at
 * construction.
 */
package app.account

import app.accountlist.PaymentInformation

class PaymentSupportStateMapper(
    private val isGooglePaySupported: Boolean?,
    private val flag: Boolean
) : (List<PaymentInformation>) -> PaymentMethodsViewModel.PaymentInformationData {
    override fun invoke(cards: List<PaymentInformation>): PaymentMethodsViewModel.PaymentInformationData {
        // A null support state throws NullPointerException here on every call.
        return PaymentMethodsViewModel.PaymentInformationData(
            paymentInfo = cards,
            isGooglePayEnabled = flag,
            isGooglePaySupported = isGooglePaySupported!!
        )
    }
}
