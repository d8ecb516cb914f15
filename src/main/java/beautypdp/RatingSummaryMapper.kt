package beautypdp

/**
 * The stars show the average rating to the nearest half star, from none to five.
 */
object RatingSummaryMapper {
    fun invoke(averageRating: Float): Float = Math.round(averageRating.coerceIn(0f, 5f) * 2) / 2f
}
