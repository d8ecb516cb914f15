package app.productlist

/**
 * Lambda that ignores a pair and returns Unit.
 */
object TabDisplayMapper : (Pair<*, *>) -> Unit {
    /**
     * Both pair values are discarded; every input maps to the same Unit.
     */
    override fun invoke(it: Pair<*, *>) = Unit
}
