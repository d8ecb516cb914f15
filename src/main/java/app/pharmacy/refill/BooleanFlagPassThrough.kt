package app.pharmacy.refill

/**
 * Passes the flag through unchanged, for use as a mapping function.
 */
object BooleanFlagPassThrough : (Boolean) -> Boolean {
    override fun invoke(bool: Boolean): Boolean {
        return bool
    }
}
