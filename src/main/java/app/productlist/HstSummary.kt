/*
 * Holds a tax summary's type, percentage and value, each as text.
 */
package app.productlist

data class HstSummary(val type: String, val percentage: String, val value: String)
