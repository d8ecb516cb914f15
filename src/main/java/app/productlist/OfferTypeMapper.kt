/*
 * Wraps an offer type string in a one-entry map keyed pdpOfferType.
 */
package app.productlist

object OfferTypeMapper : Function1<String, Map<String, String>> {
    override fun invoke(offerData: String): Map<String, String> {
        return mapOf(Pair("pdpOfferType", offerData))
    }
}
