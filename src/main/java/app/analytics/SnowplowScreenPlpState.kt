/*
 * Product list screen state under the shop section. The page data is merged over page_template=plp
 * as the screen data, and the title is a slug built from that data.
 */
package app.analytics

import app.text.Slugifier

class SnowplowScreenPlpState(
    val plpData: Map<String, String>?,
) : ScreenEventBase(mutableMapOf("page_template" to "plp").apply {
    putAll(plpData ?: emptyMap())
}) {
    private val screenSection: String = "shop"
    override fun getSubtitle(): String = screenSection

    // Screen name is built from the department and category entries of the page data
    override fun getTitle(): String = run {
        // A missing map or key is interpolated as the text null. For example, department Makeup
        // with no category gives Makeup|null|plp before slugifying.
        val pageTemplate = plpData?.get("productDepartment")
        val categoryTemplate = plpData?.get("productCategory")
        Slugifier.slugify("$pageTemplate|$categoryTemplate|plp")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnowplowScreenPlpState) return false
        if (plpData != other.plpData) return false
        return true
    }

    // screenSection is always shop, so mixing it into the hash keeps the hash consistent with
    // equality on plpData alone.
    override fun hashCode(): Int {
        var result = screenSection.hashCode()
        result = 31 * result + (plpData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SnowplowStateScreenPLP(screenSection=$screenSection, plpData=$plpData)"
}
