package app.productlist

import app.accountlist.PaymentInformation

/** The account's default payment method first; the others keep their order. */
class SavedPaymentComparator : Comparator<PaymentInformation> {
    override fun compare(first: PaymentInformation, second: PaymentInformation): Int =
        second.defaultPayment.compareTo(first.defaultPayment)
}
