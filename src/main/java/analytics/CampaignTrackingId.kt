/*
 * Screen view with no event name and no data. Its path puts the component id into a fixed
 * template, so "abc" gives "sdm-app|shop|campaign|abc|".
 */
package analytics

import tracking.UserPropertyContract.ScreenView

class CampaignTrackingId(componentId: String) : ScreenView {

    val trackingName = String.format("sdm-app|shop|campaign|%s|", componentId)

    override fun getPath() = trackingName

    override val data = null

    override fun getEventName() = null
}
