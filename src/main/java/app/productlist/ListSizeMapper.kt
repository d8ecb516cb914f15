/*
 * Maps a list to its element count; an empty list gives 0.
 */
package app.productlist

internal object ListSizeMapper : (List<*>) -> Int {
    override fun invoke(offersList: List<*>) = offersList.size
}
