package app.productlist

/**
 * Promo code state: whether a code is present, the code and its value.
 */
data class PromoCode(val hasPromoCode: Boolean, val code: String, val value: String)
