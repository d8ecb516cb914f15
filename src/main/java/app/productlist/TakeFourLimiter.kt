/*
 * Caps a list at its first four items; a list of four or fewer is returned as the same instance.
 */
package app.productlist

object TakeFourLimiter : (List<*>) -> List<*> {
    override fun invoke(pdpOffersList: List<*>): List<*> =
        if (pdpOffersList.size > 4) {
            pdpOffersList.take(4)
        } else {
            pdpOffersList
        }
}
