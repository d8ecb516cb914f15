package prompts

/**
 * Both fields are required and non-null, unlike the announcement record.
 */
data class DismissedContentfulBanner(
    val componentId: String,
    val title: String,
)
