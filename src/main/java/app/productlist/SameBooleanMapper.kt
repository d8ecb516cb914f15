package app.productlist

/**
 * Returns its input unchanged, for places that require a mapping function.
 */
object SameBooleanMapper : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
