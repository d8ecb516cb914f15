package app.checkout

/** Why the payment of an order was refused, read from the server's error reason. */
enum class PaymentErrorType {
    LimitViolation,
    InsufficientPaymentAmount,
    CardBlocked,
    NoBalanceOnCard,
    Generic
}
