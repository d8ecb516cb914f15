package app.model

/** The brand of the card saved for pharmacy payments. */
enum class CardType {
    VISA,
    MASTERCARD,
    AMEX
}
