/*
 * Holds a breadcrumb's name and url, printed under a custom label.
 */
package app.beauty

data class BreadcrumbItem(
    val name: String,
    val url: String
) {
    override fun toString(): String = "Breadcrumbs(name=$name, url=$url)"
}
