/*
 * Pairs a string key with the list of subcategories grouped under it.
 */
package app.beauty

data class BeautyBrandGroup(
    val key: String,
    val value: List<BeautySubCategory>
)
