/*
 * Flattens the payload's five payment groups into one display list. The order is PC Optimum
 * points, gift cards, credit cards, Google Pay and Apple Pay, with a marker item before each
 * non-empty group and AddPaymentItem separators between sections.
 */
package app.account

import kotlin.jvm.internal.Lambda

object PaymentListBuilder : Lambda<List<PaymentItem>>(1), (PersonNamesPayload) -> List<PaymentItem> {
    override fun invoke(it: PersonNamesPayload): List<PaymentItem> {
        val (pcoPointsPayments, giftCardPayments, creditCardPayments, googlePayPayments, applePayPayments) = it

        val result = mutableListOf<PaymentItem>()
        // Each points payment gets its own PcOptimumItem ahead of it, so two points payments give
        // header, item, header, item.
        pcoPointsPayments.forEach {
            result.add(PaymentItem.PcOptimumItem(index = 1))
            result.add(PaymentItem.PcoItem(paymentInfo = it))
        }

        val hasGiftCards = giftCardPayments.isNotEmpty()
        val hasPcOptimum = pcoPointsPayments.isNotEmpty()
        if (hasGiftCards) {
            // An AddPaymentItem separates the gift cards from the points only when both groups
            // exist.
            if (hasPcOptimum) result.add(PaymentItem.AddPaymentItem())
            result.add(PaymentItem.ErrorItem(index = 2))
            giftCardPayments.forEach { result.add(PaymentItem.GiftCardItem(paymentInfo = it)) }
        }

        val hasCredit = creditCardPayments.isNotEmpty()
        val hasGooglePay = googlePayPayments.isNotEmpty()
        val hasAPay = applePayPayments.isNotEmpty()

        // A single AddPaymentItem separates any card or wallet payments from the points or gift
        // cards above them. For example, points plus one credit card gives PcOptimum, Pco,
        // AddPayment, Empty(3), CreditCard.
        if ((hasCredit || hasGooglePay || hasAPay) && (hasPcOptimum || hasGiftCards)) {
            result.add(PaymentItem.AddPaymentItem())
        }

        if (hasCredit) {
            result.add(PaymentItem.EmptyItem(3))
            creditCardPayments.forEach { result.add(PaymentItem.CreditCardItem(paymentInfo = it)) }
        }

        if (hasGooglePay) {
            result.add(PaymentItem.DividerItem(index = 4))
            googlePayPayments.forEach { result.add(PaymentItem.GooglePayItem(paymentInfo = it)) }
        }

        if (hasAPay) {
            result.add(PaymentItem.SpacerItem(index = 5))
            applePayPayments.forEach { result.add(PaymentItem.ApplePayItem(paymentInfo = it)) }
        }
        return result.toList()
    }
}
