/*
 * Passes a true input only until PairLoaderSetup sets the pair's leftLoaded flag.
 */
package app.productlist.model

class LeftVisibilityMapper(private val state: DualItemProduct) : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean {
        return p1 && !state.leftLoaded
    }
}
