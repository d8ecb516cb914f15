/*
 * Text, retina image, alt text and colours for a sponsored listing hero.
 */
package app.content

data class SponsoredPlpHero(
    val headline: String,
    val body: String,
    val imageURLRetina: String,
    val imageAltText: String,
    val backgroundColor: String,
    val textColor: String
)
