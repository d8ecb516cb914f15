package app.model

/** Whether the card saved for pharmacy payments can still be charged. */
enum class CardStatus {
    ACTIVE,
    EXPIRED,
    DELETED
}
