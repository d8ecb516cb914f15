/*
 * Generic screen state whose base data holds only page_template when a template is given, and is
 * null otherwise.
 */
package app.analytics

class DynamicScreenState(
    private val screenName: String,
    private val section: String,
    template: String?
) : ScreenEventBase(
    template?.let { mutableMapOf("page_template" to it) }
) {
    override fun getTitle(): String = screenName
    override fun getSubtitle(): String = section
}
