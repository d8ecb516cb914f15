package app.checkout

/** Why an order with a gift card was refused, read from the server's error reason. */
enum class GiftCardErrorType {
    CannotRedeemAndPurchase,
    Generic
}
