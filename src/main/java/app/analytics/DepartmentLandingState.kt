/*
 * Screen state for a department landing page. It passes no data to the base and instead overrides
 * getData with a fixed page_template map. The title is a slug of the department plus the
 * department-landing suffix.
 */
package app.analytics

import app.text.Slugifier

class DepartmentLandingState(
    val productDepartment: String
) : ScreenEventBase(null) {
    override fun getTitle(): String = pageId
    override fun getSubtitle(): String = section
    private val pageId: String =
        Slugifier.slugify("$productDepartment|department-landing")
    private val section: String = "shop"
    override fun getData(): Map<String, Any> = pageData

    /**
     * Adding an empty map leaves page_template as the only entry.
     */
    private val pageData: Map<String, Any> = mutableMapOf<String, Any>(
        "page_template" to "department-landing"
    ).apply { putAll(emptyMap()) }

    /**
     * Equality and hash use only productDepartment, since every other field is derived from it or
     * is constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartmentLandingState) return false
        if (productDepartment != other.productDepartment) return false
        return true
    }

    override fun hashCode(): Int {
        return productDepartment.hashCode()
    }

    override fun toString(): String {
        return "SnowplowStateScreenDepartmentLanding(productDepartment=$productDepartment)"
    }
}
