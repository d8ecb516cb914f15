/*
 * Holds the legal copy shown as a sponsored listing disclaimer.
 */
package app.content

data class SponsoredPlpDisclaimer(
    val legalCopy: String
)
