package app.beauty

/** Why a card payment subscription failed; each case gets its own checkout error dialog. */
enum class BeautySubscriptionErrorType {
    ORDER,
    ABHA_ID_ERROR,
    ADD_CARD,
    GENERIC_CTA
}
