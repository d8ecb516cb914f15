/*
 * Ignores the Boolean input and always yields the pair it was built with.
 */
package app.productlist.model

class ProductPairSelector(private val state: DualItemProduct) :
    Function1<Boolean, DualItemProduct> {
    override fun invoke(p1: Boolean): DualItemProduct {
        return state
    }
}
