/*
 * Reads payment data out of a Cart2 and maps server error reasons to GiftCardError values.
 * CartUtils exposes the card lookup as a static call for Java callers.
 */
package cart.response

import app.accountlist.PaymentInformation
import app.beauty.BeautyServerError

/**
 * Returns the first payment whose type is exactly payment-card. It gives null when payments or its
 * list is null, or when no entry matches.
 */
fun Cart2.findPaymentCard(): PaymentInformation? =
    payments?.payments?.find { it.paymentType == "payment-card" }

/**
 * Collects the ids of all gift-card payments in list order, keeping duplicates. Without payments
 * the result is an empty list, never null.
 */
fun Cart2.collectGiftCards(): ArrayList<String?> {
    val giftcards = ArrayList<String?>()
    payments?.payments?.forEach { payment ->
        if (payment.paymentType == "gift-card") {
            giftcards.add(payment.id)
        }
    }
    return giftcards
}

/**
 * Matches errorReason by exact string, and any other value falls to Unknown.
 */
fun BeautyServerError.mapGiftCardError(): GiftCardError =
    when (errorReason) {
        "MAX_DAILY_GIFT_CARD_AMOUNT_EXCEEDED" -> GiftCardError.MaxDailyGiftCardAmountExceeded
        "MAX_GIFT_CARD_AMOUNT_EXCEEDED" -> GiftCardError.MaxGiftCardAmountExceeded
        "MAX_GIFT_CARD_QUANTITY_EXCEEDED" -> GiftCardError.MaxGiftCardQuantityExceeded

        "GIFT_CARD_SERVICE_ERROR" -> GiftCardError.GiftCardServiceError
        "GIFT_CARD_INVALID_DATA_ERROR" -> GiftCardError.GiftCardInvalidDataError

        else -> GiftCardError.Unknown
    }

/** The cart helpers as the payment screens call them (`CartUtils.getDefaultPayment(cart)`). */
object CartUtils {
    /** The cart's chosen payment: its card payment, null without one. */
    @JvmStatic
    fun getDefaultPayment(cart: Cart2): PaymentInformation? = cart.findPaymentCard()
}
