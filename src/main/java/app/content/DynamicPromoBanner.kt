/*
 * Promo banner value typed as Banner; its link and eyebrow fields are nullable.
 */
package app.content

data class DynamicPromoBanner(
    val id: String,
    val title: String,
    val headlineCopy: String,
    val imageUrl: String,
    val linkCopy: String?,
    val linkUrl: String?,
    val eyebrow: String?
) : Banner
