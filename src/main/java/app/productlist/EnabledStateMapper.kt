package app.productlist

/**
 * Extracts the boolean isEnable flag from a pair.
 */
object EnabledStateMapper : (Pair<Any?, Boolean>) -> Boolean {
    override fun invoke(it: Pair<Any?, Boolean>): Boolean {
        // The first pair value is ignored; only the Boolean is returned.
        val (_, isEnable) = it
        return isEnable
    }
}
