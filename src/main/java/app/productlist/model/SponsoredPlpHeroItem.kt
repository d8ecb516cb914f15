/*
 * Holds a sponsored hero's heading, body, image, alt text and colors.
 */
package app.productlist.model

data class SponsoredPlpHeroItem(
    val headingText: String,
    val bodyText: String,
    val imageUrl: String,
    val imageAltText: String,
    val fontColor: String,
    val backgroundColor: String,
) : ItemBase()
