/*
 * True when the pair's list holds any element; the first value is not read.
 */
package app.productlist

object NonEmptyListCheck : Function1<Pair<*, List<Any?>>, Boolean> {
    override fun invoke(it: Pair<*, List<Any?>>): Boolean {
        return it.second.isNotEmpty()
    }
}
