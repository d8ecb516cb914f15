package app.beauty

/** The sales categories that the deals screen opens as a product listing, by the listing's page id. */
enum class BeautyCategory(val listingPageId: String) {
    FRONT_SHOP_SALES("sales"),
    FRONT_SHOP_GIFT_WITH_PURCHASE("gift-with-purchase"),
    CLEARANCE("clearance"),
    PC_OPTIMUM("bonus-points")
}
