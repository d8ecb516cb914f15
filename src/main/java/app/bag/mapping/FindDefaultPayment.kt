package app.bag.mapping

import app.accountlist.PaymentInformation

object FindDefaultPayment : (Pair<*, List<PaymentInformation>>) -> PaymentInformation? {
    override fun invoke(pair: Pair<*, List<PaymentInformation>>): PaymentInformation? {
        val (_, paymentInformation) = pair
        // With no default, or an empty list, this returns null.
        return paymentInformation.firstOrNull { it.defaultPayment }
    }
}
