/*
 * True when the given list has at least one element, of any type.
 */
package app.productlist

object IsNotEmptyList : Function1<List<*>, Boolean> {
    override fun invoke(it: List<*>) = it.isNotEmpty()
}
