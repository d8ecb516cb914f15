/*
 * Screen view for a section's filters screen, with no event name or data. The path is formatted
 * once at construction, so "makeup" gives "sdm-app|shop|makeup|filters".
 */
package analytics

import tracking.UserPropertyContract.ScreenView

internal class FiltersScreenPath(screenSection: String) : ScreenView {
    private val path = String.format("sdm-app|shop|%s|filters", screenSection)

    override fun getPath(): String = path
    override fun getEventName(): String? = null
    override val data: Map<String, Any>? = null
}
