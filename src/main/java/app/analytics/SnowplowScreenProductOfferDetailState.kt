/*
 * Screen state for the product offer details screen under the shop section. The optional map goes
 * to the base unchanged, with no page_template default.
 */
package app.analytics

class SnowplowScreenProductOfferDetailState(
    data: Map<String, String>? = null
) : ScreenEventBase(data) {

    companion object {
        private const val PRODUCT_DETAIL_SCREEN_NAME = "product-offer-details"
        private const val SCREEN_SECTION = "shop"
    }

    override fun getTitle(): String = PRODUCT_DETAIL_SCREEN_NAME
    override fun getSubtitle(): String = SCREEN_SECTION

    /**
     * Equality and the hash use the data value inherited from the base, since title and subtitle
     * are fixed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnowplowScreenProductOfferDetailState) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "SnowplowStateScreenProductOfferDetail(data=$data)"
}
