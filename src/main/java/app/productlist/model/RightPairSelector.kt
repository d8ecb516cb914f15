/*
 * Like ProductPairSelector, maps any Boolean to its stored pair unchanged.
 */
package app.productlist.model

class RightPairSelector(private val state: DualItemProduct) :
    Function1<Boolean, DualItemProduct> {
    override fun invoke(p1: Boolean): DualItemProduct {
        return state
    }
}
