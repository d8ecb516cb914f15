/*
 * Screen state for a sub-categories page keyed by an AnalyticsScreenName. Its parentName and
 * selectedCategory form the slugged title, and getData is overridden with a fixed page_template
 * map.
 */
package app.analytics

import app.checkout.flow.AnalyticsScreenName
import app.text.Slugifier

class FrontShopSubCategoriesState(
    val productDepartment: AnalyticsScreenName
) : ScreenEventBase(null) {
    override fun getTitle(): String = pageId
    override fun getSubtitle(): String = section
    /**
     * For example, parentName makeup and selectedCategory eyes give slugify the input
     * "makeup|eyes|sub-categories".
     */
    private val pageId: String =
        Slugifier.slugify("${productDepartment.parentName}|${productDepartment.selectedCategory}|sub-categories")
    private val section: String = "shop"
    override fun getData(): Map<String, Any> = pageData

    private val pageData: Map<String, Any> = mutableMapOf<String, Any>(
        "page_template" to "sub-categories"
    ).apply { putAll(emptyMap()) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrontShopSubCategoriesState) return false
        // Equality relies on AnalyticsScreenName's own equals, so two states match exactly when
        // their screen names do.
        if (productDepartment != other.productDepartment) return false
        return true
    }

    override fun hashCode(): Int {
        return productDepartment.hashCode()
    }

    override fun toString(): String {
        return "SnowplowStateScreenFrontShopSubCategories(productDepartment=$productDepartment)"
    }
}
