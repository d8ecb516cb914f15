package cart.response

/**
 * Why a purchase-with-purchase offer in the cart can't be had yet: its qualifying products are
 * missing, or the cart's spend hasn't reached the offer's threshold.
 */
enum class PwpRestrictionReason {
    PwpMissingQualifyingProducts,
    PwpSpendRestrictionNotMet
}
