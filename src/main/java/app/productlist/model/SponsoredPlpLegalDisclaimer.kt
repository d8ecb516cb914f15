/*
 * ItemBase entry holding a single disclaimer string; equality compares that string.
 */
package app.productlist.model

data class SponsoredPlpLegalDisclaimer(val disclaimer: String) : ItemBase()
