package app.analytics

import app.text.Slugifier

class DepartmentLandingState(
    val productDepartment: String
) : ScreenEventBase(
    additionalData = null
) {
    override val title: String
        get() = pageId
    override val subtitle: String
        get() = section
    /**
     * The department name and a fixed suffix are joined with "|" and then slugified, so each
     * department gets its own page id.
     */
    private val pageId: String =
        Slugifier.slugify("$productDepartment|department-landing")
    private val section: String = "shop"
    override val data: Map<String, Any> = mutableMapOf<String, Any>(
        "page_template" to "department-landing"
    ).apply { putAll(emptyMap()) }

    /**
     * Equality and hash rest only on productDepartment, because every other field is fixed or
     * derived from it.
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
