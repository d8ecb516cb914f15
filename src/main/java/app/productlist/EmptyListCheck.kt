package app.productlist

/**
 * Determines if the second member of the [required] "pair" is empty.
 */
object EmptyListCheck : (Pair<*, List<*>>) -> Boolean {
    /**
     * The first member is ignored; the list cannot be null, so only emptiness decides.
     */
    override operator fun invoke(
        required: Pair<*, List<*>>
    ): Boolean = required.second.isEmpty()
}
