/*
 * Combines a product id and a variant string into a Pair, keeping that order.
 */
package app.contentful.landing

object ProductVariantPairFactory : Function2<String, String, Pair<String, String>> {
    override fun invoke(productId: String, variant: String): Pair<String, String> {
        return Pair(productId, variant)
    }
}
