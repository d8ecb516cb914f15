package app.productlist

/**
 * Function that returns the given boolean unchanged.
 */
object IdentityBooleanMapper : (Boolean) -> Boolean {

    /**
     * Returns the same value, e.g. true gives true.
     */
    override operator fun invoke(value: Boolean): Boolean = value

}
