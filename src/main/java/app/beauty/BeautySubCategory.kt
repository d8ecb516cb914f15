/*
 * Pairs a subcategory code with its display name and analytics name.
 */
package app.beauty

data class BeautySubCategory(val code: String, val name: String, val analyticName: String)
