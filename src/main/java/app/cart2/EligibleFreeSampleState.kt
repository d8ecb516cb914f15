package app.cart2

/**
 * What the free-samples offer of the cart asks the screen to do: load the eligible samples, or
 * dismiss the offer.
 */
sealed class EligibleFreeSampleState {
    object Load : EligibleFreeSampleState()
    object Dismiss : EligibleFreeSampleState()
}
