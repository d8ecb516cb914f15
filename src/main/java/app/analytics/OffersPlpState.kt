/*
 * Screen state for the offers listing with a fixed title and the shop section. It forwards the
 * nullable map to the base.
 */
package app.analytics

class OffersPlpState(
    data: Map<String, String>?
) : ScreenEventBase(data) {
    override fun getTitle(): String = "offers|plp"
    override fun getSubtitle(): String = section
    private val section: String = "shop"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffersPlpState) return false
        if (section != other.section) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Combines section and data with the 31 multiplier; null data counts as 0, so it still hashes.
     */
    override fun hashCode(): Int {
        var result = section.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnowplowStateScreenOffersPLP(screenSection=$section, data=$data)"
    }
}
