package prompts

/**
 * Both fields default to null, so an instance can be built with neither known.
 */
data class DismissedContentfulAnnouncement(
    val componentId: String? = null,
    val title: String? = null,
)
