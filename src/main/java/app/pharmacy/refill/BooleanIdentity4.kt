package app.pharmacy.refill

/**
 * Passes the flag through unchanged, for use as a mapping function.
 */
object BooleanIdentity4 : (Boolean) -> Boolean {
    override fun invoke(bool: Boolean): Boolean {
        return bool
    }
}
