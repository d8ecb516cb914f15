/*
 * Screen state for a brand-plp page. The base receives page_template merged with the caller's
 * plpData. The title is a slug built from plpData's productBrand, and the subtitle is the fixed
 * shop section.
 */
package app.analytics

import app.text.Slugifier

class BrandPlpState(
    val plpData: Map<String, String>
) : ScreenEventBase(
    mutableMapOf<String, Any>(
        "page_template" to "brand-plp"
    ).also {
        /**
         * putAll runs after page_template is set, so a plpData key named page_template replaces
         * the fixed value.
         */
        it.putAll(plpData)
    }
) {
    override fun getTitle(): String = pageId
    override fun getSubtitle(): String = section
    private val section: String = "shop"
    private val productBrand = plpData["productBrand"]
    // A missing productBrand key interpolates as the text null, so slugify receives
    // "null|brand-plp".
    val pageId: String = Slugifier.slugify("$productBrand|brand-plp")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandPlpState) return false
        if (section != other.section) return false
        if (plpData != other.plpData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = section.hashCode()
        result = 31 * result + plpData.hashCode()
        return result
    }

    override fun toString(): String {
        return "SnowplowStateScreenBrandPLP(screenSection=$section, plpData=$plpData)"
    }
}
