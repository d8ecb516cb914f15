package app.content

/**
 * Children hold only ids and content type ids, not the content itself.
 */
data class ContentfulPageLayout(
    val id: String,
    val title: String,
    val variant: String,
    val sectionHeading: String?,
    val children: List<ChildReference>
) {
    data class ChildReference(
        val id: String,
        val contentTypeId: String
    )
}
