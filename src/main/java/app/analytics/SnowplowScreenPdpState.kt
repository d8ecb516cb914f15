/*
 * Screen state for a product detail page, titled pdp with the caller's section as subtitle. Its
 * screen data starts with page_template set to pdp and then adds the caller's page data.
 */
package app.analytics

class SnowplowScreenPdpState(
    val screenSection: String,
    val pdpData: Map<String, String>?,
) : ScreenEventBase(mutableMapOf("page_template" to "pdp").apply {
    /**
     * Added after the default, so a page_template key in pdpData replaces pdp. A null map adds
     * nothing.
     */
    putAll(pdpData ?: emptyMap())
}
) {

    companion object {
        private const val PDP_SCREEN_NAME = "pdp"
    }

    override fun getTitle(): String = PDP_SCREEN_NAME
    override fun getSubtitle(): String = screenSection

    // Compares the constructor inputs, not the merged map passed to the base.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnowplowScreenPdpState) return false
        if (screenSection != other.screenSection) return false
        if (pdpData != other.pdpData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = screenSection.hashCode()
        result = 31 * result + (pdpData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SnowplowStateScreenPDP(screenSection=$screenSection, pdpData=$pdpData)"
}
