package app.model

/**
 * DRx card details.
 */
data class DRxCardInfo(
    val last4Digits: Int,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cardType: CardType,
    val expiryDate: String,
    val cardStatus: CardStatus
)
