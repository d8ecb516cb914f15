package app.pharmacy.refill

internal object InvertBooleanMapper : (Boolean) -> Boolean {
    /**
     * Being an object, one stateless instance is shared by every caller.
     */
    override fun invoke(input: Boolean): Boolean = !input
}
