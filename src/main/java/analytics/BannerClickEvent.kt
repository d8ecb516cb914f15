/*
 * Exposes a caller-built map, as passed, as the data of a "banner_click" tracking event.
 */
package analytics

import tracking.TrackingEvent.EventView

class BannerClickEvent(screenName: String, d: LinkedHashMap<String, Any>) : EventView {
    override val data: Map<String, Any> = d
    override fun getEventName(): String = "banner_click"
}
