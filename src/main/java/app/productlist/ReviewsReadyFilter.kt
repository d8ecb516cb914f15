package app.productlist

/** Reviews are asked for while the ratings and reviews setting is on. */
object ReviewsReadyFilter : (Boolean) -> Boolean {
    override fun invoke(enabled: Boolean): Boolean = enabled
}
