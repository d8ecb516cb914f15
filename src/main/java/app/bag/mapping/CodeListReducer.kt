package app.bag.mapping

/**
 * Adds the code to the list when the flag is set, otherwise removes it.
 */
object CodeListReducer : Function2<List<Any>, Pair<Any, Boolean>, List<Any>> {
    /**
     * A new list is returned. Adding keeps duplicates, and removing drops only the first match:
     * [a, a] minus a gives [a].
     */
    override fun invoke(list: List<Any>, code: Pair<Any, Boolean>): List<Any> {
        return if (code.second) {
            list + code.first
        } else {
            list - code.first
        }
    }
}
