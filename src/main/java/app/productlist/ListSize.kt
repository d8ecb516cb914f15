/*
 * Returns the number of beauty pages in a list.
 */
package app.productlist

object ListSize : Function1<List<BeautyPage>, Int> {
    override fun invoke(it: List<BeautyPage>) = it.size
}
