/*
 * Records a dismissed announcement; both fields are nullable and default to null.
 */
package prompts

data class DismissedContentfulAnnouncement(
    @JvmField val componentId: String? = null,
    @JvmField val title: String? = null,
)
