package app.content

// Only the id and the children are kept; the title and heading are accepted but not stored.
class ContentSection(
    val id: String,
    title: String?,
    sectionHeading: String?,
    val children: List<Children>
) {
    /**
     * One child card; altText, ctaName and ctaUrl may be null, the rest are required.
     */
    data class Children(
        val id: String,
        val title: String,
        val headline: String,
        val bodyCopy: String,
        val imageUrlRetina: String,
        val altText: String?,
        val ctaName: String?,
        val ctaUrl: String?
    )
}
