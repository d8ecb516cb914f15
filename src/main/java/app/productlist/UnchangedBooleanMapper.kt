package app.productlist

/**
 * Named lambda that returns the input Boolean unchanged.
 */
object UnchangedBooleanMapper : (Boolean) -> Boolean {
    /**
     * Output always equals input; no negation or transformation happens here.
     */
    override fun invoke(it: Boolean): Boolean = it
}
