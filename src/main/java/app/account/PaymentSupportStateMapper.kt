package app.account

class PaymentSupportStateMapper(
    private val isGooglePaySupported: Boolean?,
    private val flag: Boolean
) : (List<*>) -> PaymentMethodsViewModel.PaymentInformationData {
    /**
     * isGooglePaySupported must be non-null by now; a null here throws NullPointerException.
     */
    override fun invoke(cards: List<*>): PaymentMethodsViewModel.PaymentInformationData {
        return PaymentMethodsViewModel.PaymentInformationData(
            paymentInformation = cards,
            canRemoveCard = flag,
            isGooglePaySupported = isGooglePaySupported!!
        )
    }
}
