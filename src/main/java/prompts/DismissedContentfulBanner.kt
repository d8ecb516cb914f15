/*
 * Records a dismissed banner by its non-null component id and title.
 */
package prompts

data class DismissedContentfulBanner(
    @JvmField val componentId: String,
    @JvmField val title: String,
)
