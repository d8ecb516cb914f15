package app.pharmacy.refill

/** The pharmacy home's cards that a setting or the account's permission turns on; each name is its card's id. */
enum class ProductDetailsData {
    BOOK_APPOINTMENT,
    MANAGE_FAMILY_MEMBERS
}
