package app.functions

/**
 * What the PC Optimum card on the home list shows: a loading card, a sign-in prompt, an add-a-card
 * prompt, the points, or a try-again error.
 */
enum class PcoCardState {
    LOADING,
    SIGN_IN_TO_PCID,
    ADD_PCO,
    POINTS,
    ERROR
}
