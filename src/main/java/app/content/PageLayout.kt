package app.content

/**
 * Children hold only ids and content type ids, not the content itself.
 */
data class PageLayout(
    val id: String,
    val title: String,
    val variant: String,
    val sectionHeading: String?,
    val children: List<Children>
) {
    data class Children(
        val id: String,
        val contentTypeId: String
    )
}
