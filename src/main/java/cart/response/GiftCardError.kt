package cart.response

/**
 * Why the cart refused a gift card, read from the server's error reason (mapGiftCardError).
 */
sealed class GiftCardError {
    object MaxDailyGiftCardAmountExceeded : GiftCardError()
    object MaxGiftCardAmountExceeded : GiftCardError()
    object MaxGiftCardQuantityExceeded : GiftCardError()
    object GiftCardServiceError : GiftCardError()
    object GiftCardInvalidDataError : GiftCardError()
    object Unknown : GiftCardError()
}
