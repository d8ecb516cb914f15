package app.productlist

/**
 * Returns the flag unchanged, so as a filter it keeps only true.
 */
object ActivatedFlagFilter : (Boolean) -> Boolean {
    override fun invoke(activated: Boolean): Boolean {
        return activated
    }
}
