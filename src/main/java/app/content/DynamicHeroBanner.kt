/*
 * Immutable hero banner value holding copy, image, colours and link, typed as a Banner.
 */
package app.content

data class DynamicHeroBanner(
    val id: String,
    val headline: String,
    val bodyCopy: String,
    val imageUrlRetina: String,
    val altText: String?,
    val backgroundColour: String,
    val linkUrl: String,
    val textColour: String,
    val title: String,
) : Banner
