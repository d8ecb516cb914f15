/*
 * Banner with a required title, headline, image and background colour, while the link, eyebrow and
 * text colour are optional.
 */
package app.content

data class DynamicAdBanner(
    val id: String,
    val title: String,
    val headlineCopy: String,
    val imageUrl: String,
    val linkCopy: String?,
    val linkUrl: String?,
    val eyebrow: String?,
    val backgroundColour: String,
    val textColour: String?
) : Banner
