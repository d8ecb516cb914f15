package app.beauty

/** The beauty offers that open their own product-list page from a subcategory screen. */
enum class BeautyOffer {
    CLEARANCE,
    LUXURY_GIFT_WITH_PURCHASE
}
