package app.model

/** The brand of the card saved for pharmacy payments. */
enum class CardType {
    VISA,
    MASTERCARD,
    AMEX
}

/** The card brand's icon, as the payment rows show it. */
val CardType.cardIconResource: Int
    get() = when (this) {
        CardType.VISA -> com.allelin.shoppersdrugmart.R.drawable.ic_card_type_visa
        CardType.MASTERCARD -> com.allelin.shoppersdrugmart.R.drawable.ic_card_type_master_card
        CardType.AMEX -> com.allelin.shoppersdrugmart.R.drawable.ic_card_type_amex
    }
