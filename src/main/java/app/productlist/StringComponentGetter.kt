/*
 * Returns the String second element of a pair; the first element is ignored.
 */
package app.productlist

object StringComponentGetter : Function1<Pair<*, String>, String> {
    override fun invoke(it: Pair<*, String>) = it.second
}
