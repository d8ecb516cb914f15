package app.offers.models

/**
 * How far the member is towards an offer's goal, e.g. 3 of 5 visits.
 */
interface OfferProgress {
    val current: Int
    val goal: Int
    val unit: ProgressUnit?

    enum class ProgressUnit { DOLLARS, VISITS }
}
