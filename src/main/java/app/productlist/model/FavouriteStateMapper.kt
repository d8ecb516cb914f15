/*
 * Passes a true input only while the pair's rightLoaded flag is unset.
 */
package app.productlist.model

class FavouriteStateMapper(private val state: DualItemProduct) : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean {
        return p1 && !state.rightLoaded
    }
}
