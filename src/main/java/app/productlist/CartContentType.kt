package app.productlist

/**
 * What a cart holds, as PaymentController.resolveCartContentType classifies it: nothing, products,
 * gift cards (with or without a fee), or both.
 */
enum class CartContentType {
    Empty,
    OnlyProducts,
    OnlyGiftCards,
    OnlyGiftCardsWithFees,
    Mixed
}
